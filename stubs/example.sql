-- Example repository rows, a stand-in for a repository that the definition tool filled. Load it
-- after the schema (src/main/resources/BWXData_2_03.sql); see the README.
-- Data types are the repository's codes: 8 longword, 7 word, 18 text, 27 packed decimal,
-- 77 structure, 0 none. Passing: 1 Reference, 2 Descriptor, else Value. Usage: 1 OUT, 2 IN/OUT,
-- else IN. Language 8 is C.

INSERT INTO Connection (CnxID, CnxName, CnxDescription, MaxClients, Scalability, Account,
	PreRunDCLPath, MaxThreads)
	VALUES (1, 'PAYROLL', 'Payroll server', 10, 2, 'PAYACCT', 'DISK$USER:[PAYROLL]PRERUN.COM', 4);
INSERT INTO Connection (CnxID, CnxName, CnxDescription, Scalability)
	VALUES (2, 'INVENTORY', 'Stock keeping', 0);

-- EMPLOYEE uses ADDRESS, which is listed after it.
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, FieldAlignment,
	BaseAlignment) VALUES (1, 'EMPLOYEE', '$', 'EMPLOYEE', 0, 0);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, FieldAlignment,
	BaseAlignment) VALUES (1, 'ADDRESS', '$', 'ADDRESS', 0, 0);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size,
	IsNullTerminated, Ordinal) VALUES (1, 'ADDRESS', 'ADDRESS', 'STREET', 18, 30, FALSE, 0);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size,
	Ordinal) VALUES (1, 'ADDRESS', 'ADDRESS', 'ZIP', 8, 0, 1);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size,
	Ordinal) VALUES (1, 'EMPLOYEE', 'EMPLOYEE', 'EMP_ID', 8, 0, 0);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size,
	IsNullTerminated, Ordinal) VALUES (1, 'EMPLOYEE', 'EMPLOYEE', 'EMP_NAME', 18, 21, TRUE, 1);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Ordinal)
	VALUES (1, 'ADDRESS', 'EMPLOYEE', 'HOME', 77, 2);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, IsArray,
	ArrayDim, Size, Ordinal) VALUES (1, 'EMPLOYEE', 'EMPLOYEE', 'HOURS', 7, TRUE, '3,2', 0, 3);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size, Scale,
	Ordinal) VALUES (1, 'EMPLOYEE', 'EMPLOYEE', 'SALARY', 27, 9, 2, 4);

INSERT INTO Routine (RtnID, CnxID, Name, Description, ContainerFilePath, Language)
	VALUES (1, 1, 'GET_EMPLOYEE', 'Reads one employee', 'DISK$USER:[PAYROLL]PAYROLL.EXE', 8);
INSERT INTO Routine (RtnID, CnxID, Name, Description, ContainerFilePath, Language)
	VALUES (2, 1, 'COUNT_EMPLOYEES', 'Counts a department', 'DISK$USER:[PAYROLL]PAYROLL.EXE', 8);
INSERT INTO Routine (RtnID, CnxID, Name, Description, ContainerFilePath, Language)
	VALUES (3, 1, 'RAISE_SALARIES', 'Applies raises', 'DISK$USER:[PAYROLL]PAYROLL.EXE', 8);
INSERT INTO Routine (RtnID, CnxID, Name, Description, ContainerFilePath, Language)
	VALUES (4, 2, 'RESTOCK', 'Orders stock', 'DISK$USER:[STOCK]STOCK.EXE', 4);

-- Stored out of ordinal order on purpose: each routine's parameters are placed by Ordinal.
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, PassingMechanism, Usage, Ordinal)
	VALUES (1, 'EMP_ID', 8, 1, 0, 1);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Usage, Ordinal, StructType)
	VALUES (1, '*retval*', 77, 1, 0, 'EMPLOYEE');
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Size, PassingMechanism, Usage, IsFixed, Ordinal)
	VALUES (2, 'DEPT', 18, 10, 2, 0, TRUE, 1);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Usage, Ordinal)
	VALUES (2, '*retval*', 8, 1, 0);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Ordinal) VALUES (3, '*retval*', 0, 0);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Ordinal) VALUES (3, 'MONTH', 7, 2);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, IsArray, DescriptorType, ArrayDim, ArrayDimCount,
	Size, Scale, PassingMechanism, Usage, Ordinal)
	VALUES (3, 'RATES', 27, TRUE, 0, '5', 1, 7, 2, 1, 2, 1);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Ordinal) VALUES (4, '*retval*', 0, 0);

INSERT INTO View (ViewID, CnxID, ViewName, ViewDescription, SessionContext)
	VALUES (1, 1, 'STAFF', 'Employee lookups', 0);
INSERT INTO View (ViewID, CnxID, ViewName, ViewDescription, SessionContext)
	VALUES (2, 1, 'ADMIN', 'Pay administration', 1);
INSERT INTO View (ViewID, CnxID, ViewName, ViewDescription, SessionContext)
	VALUES (3, 2, 'STOCK', 'Stock orders', 0);
INSERT INTO RoutineLink (RtnID, ViewID) VALUES (1, 1);
INSERT INTO RoutineLink (RtnID, ViewID) VALUES (2, 1);
INSERT INTO RoutineLink (RtnID, ViewID) VALUES (3, 2);
INSERT INTO RoutineLink (RtnID, ViewID) VALUES (4, 3);

INSERT INTO DCL (DclID, CnxID, FilePath, ParameterCount, Description)
	VALUES (1, 1, 'DISK$USER:[PAYROLL]CLOSE_MONTH.COM', 2, 'Month-end close');
INSERT INTO DclLink (ViewID, DclID) VALUES (2, 1);
INSERT INTO File (FileID, CnxID, FilePath, Description, MethodName)
	VALUES (1, 1, 'DISK$USER:[PAYROLL]RATES.DAT', 'Rate table', 'getRates');
INSERT INTO FileLink (ViewID, FileID) VALUES (2, 1);

INSERT INTO BuildLib (CnxID, FilePath, IncludeString) VALUES (1, 'DISK$USER:[PAYROLL]PAYLIB.OLB', 'PAYCALC');
INSERT INTO BuildObj (CnxID, FilePath, UseSelectiveSearch) VALUES (1, 'DISK$USER:[PAYROLL]PAYMAIN.OBJ', TRUE);
INSERT INTO BuildOpt (CnxID, FilePath) VALUES (1, 'DISK$USER:[PAYROLL]PAYROLL.OPT');
