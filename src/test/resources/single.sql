-- A repository with a single connection: Scalability 0, no account, and a structure whose fields
-- are forced to 8-byte alignment with base alignment 1. Codes as in stubs/example.sql.
INSERT INTO Connection (CnxID, CnxName, MaxClients, Scalability, MaxThreads)
	VALUES (7, 'SOLO', 10, 0, 5);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, FieldAlignment,
	BaseAlignment) VALUES (7, 'PACKED', '$', 'PACKED', 8, 1);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Ordinal)
	VALUES (7, 'PACKED', 'PACKED', 'A', 7, 0);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Size, Ordinal)
	VALUES (7, 'PACKED', 'PACKED', 'B', 18, 3, 1);
INSERT INTO Structure (CnxID, StructType, ParentStructType, StructName, DatatypeIdx, Ordinal)
	VALUES (7, 'PACKED', 'PACKED', 'C', 8, 2);
INSERT INTO Routine (RtnID, CnxID, Name, ContainerFilePath, Language)
	VALUES (70, 7, 'PING', 'DISK$USER:[SOLO]SOLO.EXE', 2);
INSERT INTO Parameter (RtnID, Name, DatatypeIdx, Ordinal) VALUES (70, '*retval*', 0, 0);
INSERT INTO View (ViewID, CnxID, ViewName) VALUES (70, 7, 'MAIN');
INSERT INTO RoutineLink (RtnID, ViewID) VALUES (70, 70);
