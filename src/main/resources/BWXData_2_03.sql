-- The repository that bwx2idl reads as the data source BWXData_2_03: the 13 tables that its
-- loaders read. Each class reads its columns by position, so the column order here is the order
-- of those reads, and must stay so.

CREATE TABLE Connection (
	CnxID INT,
	CnxName VARCHAR,
	CnxDescription VARCHAR,
	COM_LIBID VARCHAR,
	RPC_IID VARCHAR,
	RemoteHost VARCHAR,
	UserName VARCHAR,
	CheckLoginInfo BOOLEAN,
	CheckBuildLast BOOLEAN,
	MiddleSystemType INT,
	MiddleLocal VARCHAR,
	MiddleRemote VARCHAR,
	ServerLocal VARCHAR,
	ServerRemote VARCHAR,
	IsMiddleDebug BOOLEAN,
	IsServerDebug BOOLEAN,
	IsServerInstall BOOLEAN,
	SetenvMiddle VARCHAR,
	SetenvServer VARCHAR,
	HostPlatform INT,
	MiddlewareType INT,
	Generated VARCHAR,
	Modified VARCHAR,
	MaxProcs INT,
	MinProcs INT,
	IdleProcs INT,
	MaxClients INT,
	Scalability INT,
	IsRpc BOOLEAN,
	IsAuthenticate BOOLEAN,
	SCSNode VARCHAR,
	WorkingDirectory VARCHAR,
	Account VARCHAR,
	PreRunDCLPath VARCHAR,
	GatewayDomain VARCHAR,
	EnhancedStructs BOOLEAN,
	Transactions BOOLEAN,
	TransAttr INT,
	Link_Contiguous BOOLEAN,
	Link_Header BOOLEAN,
	Link_Informationals BOOLEAN,
	Link_POIImage BOOLEAN,
	Link_Protect BOOLEAN,
	Link_Sysshr BOOLEAN,
	Link_Syslib BOOLEAN,
	Link_Traceback BOOLEAN,
	Link_Bpage BOOLEAN,
	Link_BpageStr VARCHAR,
	Link_Debug BOOLEAN,
	Link_DebugStr VARCHAR,
	Link_Symbol_table BOOLEAN,
	Link_Symbol_tableStr VARCHAR,
	Link_System BOOLEAN,
	Link_SystemStr VARCHAR,
	Link_Map BOOLEAN,
	Link_Map_Brief BOOLEAN,
	Link_Map_Full BOOLEAN,
	Link_Map_Cross BOOLEAN,
	Link_Section_binding BOOLEAN,
	Link_Section_binding_Code BOOLEAN,
	Link_Section_binding_Data BOOLEAN,
	Link_Userlibrary BOOLEAN,
	Link_Userlibrary_All BOOLEAN,
	Link_Userlibrary_Process BOOLEAN,
	Link_Userlibrary_None BOOLEAN,
	Link_Userlibrary_System BOOLEAN,
	Link_Userlibrary_Group BOOLEAN,
	Link_GST BOOLEAN,
	Link_Native_only BOOLEAN,
	Link_Replace BOOLEAN,
	Link_Vax BOOLEAN,
	Link_DSF BOOLEAN,
	Link_DSFStr VARCHAR,
	Link_Demand_zero BOOLEAN,
	Link_Demand_zeroStr VARCHAR,
	Link_Sysexe BOOLEAN,
	Link_SysexeStr VARCHAR,
	Link_Threads_enable BOOLEAN,
	Link_Threads_Kernel BOOLEAN,
	Link_Threads_Upcalls BOOLEAN,
	Link_Alpha BOOLEAN,
	MaxEmID INT,
	IsLinkDefault BOOLEAN,
	Link_Custom VARCHAR,
	MaxThreads INT,
	TxSCSNode VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

-- Holds both the structures (ParentStructType '$') and their fields (ParentStructType the
-- structure's StructType, Ordinal from 0; a structure field names its type in StructType).
CREATE TABLE Structure (
	CnxID INT,
	StructType VARCHAR,
	ParentStructType VARCHAR,
	StructName VARCHAR,
	FieldAlignment INT,
	BaseAlignment INT,
	IsChild BOOLEAN,
	DatatypeIdx INT,
	IsArray BOOLEAN,
	IsRowByCol BOOLEAN,
	DescriptorType INT,
	ArrayDim VARCHAR,
	Size INT,
	Scale INT,
	PassingMechanism INT,
	Usage INT,
	IsFixed BOOLEAN,
	IsNullTerminated BOOLEAN,
	BeingUsed INT,
	DiagnosticCode INT,
	Ordinal INT,
	Description VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE Routine (
	RtnID INT,
	CnxID INT,
	Name VARCHAR,
	Description VARCHAR,
	"Group" VARCHAR,
	IsAcmsStatus BOOLEAN,
	SelectionString BOOLEAN,
	DynamicAppName BOOLEAN,
	ContainerFilePath VARCHAR,
	Language INT,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

-- Ordinal runs from 0 within a routine; a parameter named *retval* gives the routine's type.
CREATE TABLE Parameter (
	RtnID INT,
	Name VARCHAR,
	DatatypeIdx INT,
	IsArray BOOLEAN,
	IsRowByCol BOOLEAN,
	DescriptorType INT,
	ArrayDim VARCHAR,
	ArrayDimCount SMALLINT,
	Size INT,
	Scale INT,
	PassingMechanism INT,
	Usage INT,
	IsFixed BOOLEAN,
	IsNullTerminated BOOLEAN,
	DiagnosticCode INT,
	Ordinal INT,
	StructType VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE View (
	ViewID INT,
	CnxID INT,
	ViewName VARCHAR,
	ViewDescription VARCHAR,
	COM_CLSID VARCHAR,
	COM_IID VARCHAR,
	SessionContext TINYINT,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE RoutineLink (
	RtnID INT,
	ViewID INT,
	TransactionOption INT,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE DclLink (
	ViewID INT,
	DclID INT,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE FileLink (
	ViewID INT,
	FileID INT,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE DCL (
	DclID INT,
	CnxID INT,
	FilePath VARCHAR,
	ParameterCount INT,
	TermOutput BOOLEAN,
	Description VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE File (
	FileID INT,
	CnxID INT,
	FilePath VARCHAR,
	Description VARCHAR,
	MethodName VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE BuildLib (
	CnxID INT,
	FilePath VARCHAR,
	IncludeString VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE BuildObj (
	CnxID INT,
	FilePath VARCHAR,
	UseSelectiveSearch BOOLEAN,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

CREATE TABLE BuildOpt (
	CnxID INT,
	FilePath VARCHAR,
	ReservedBool BOOLEAN,
	ReservedLong INT,
	ReservedText VARCHAR
);

