/*
 * Holds one row of the Connection table as plain fields, together with lists of child records that
 * belong to that connection. loadFromDatabase looks up rows by name, or all rows when given "*".
 * When exactly one row matches, it fills this object through LoadTableRec and then uses CnxID as
 * the key to fill the child lists. When several rows match, it builds separate instances with the
 * ResultSet constructor and leaves their child lists empty. Both row readers map columns by
 * position, 1 to 89, in the same order. The client and thread limit getters, and the reusable and
 * threadable flags, derive their answers from Scalability rather than from the stored values
 * alone.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class b2wConnection
{
   /**
    * Static and not final, so changing it changes the SQL text built by every instance. It is
    * joined into the SQL string directly, not bound as a parameter.
    */
   static String tableName = "Connection";

   /**
    * Read from column 1. Its decimal text is the key handed to every child loader, so CnxID 42
    * makes each loader receive "42". Setting it later through setCnxID does not reload or clear
    * the child lists already held.
    */
   private int		CnxID;
   private String	CnxName;
   private String	CnxDescription;
   private String	COM_LIBID;
   private String	RPC_IID;
   private String	RemoteHost;
   private String	UserName;
   private boolean	CheckLoginInfo;
   private boolean	CheckBuildLast;
   private int		MiddleSystemType;
   private String	MiddleLocal;
   private String	MiddleRemote;
   private String	ServerLocal;
   private String	ServerRemote;
   private boolean	IsMiddleDebug;
   private boolean	IsServerDebug;
   private boolean	IsServerInstall;
   private String	SetenvMiddle;
   private String	SetenvServer;
   private int		HostPlatform;
   private int		MiddlewareType;
   private String	Generated;
   private String	Modified;
   private int		MaxProcs;
   private int		MinProcs;
   private int		IdleProcs;
   /**
    * Raw stored limit. getMaxClients replaces it with 1 while Scalability is below 1, but toString
    * prints the stored number.
    */
   private int		MaxClients;
   /**
    * Drives four derived getters. At 0 or below, getReusable and getThreadable return 0 and both
    * limit getters return 1. At 1, getReusable returns 1 and getMaxClients returns the stored
    * MaxClients, while getThreadable returns 0 and getMaxThreads returns 1. At 2 or above, both
    * flags are 1 and both limits are the stored values.
    */
   private int		Scalability;
   private boolean	IsRpc;
   private boolean	IsAuthenticate;
   private String	SCSNode;
   private String	WorkingDirectory;
   /**
    * Column 33 may hold SQL NULL, which getString returns as null. getAccount hands back "" in
    * that case, while toString prints "null".
    */
   private String	Account;
   private String	PreRunDCLPath;
   private String	GatewayDomain;
   private boolean	EnhancedStructs;
   private boolean	Transactions;
   private int		TransAttr;
   private boolean	Link_Contiguous;
   private boolean	Link_Header;
   private boolean	Link_Informationals;
   private boolean	Link_POIImage;
   private boolean	Link_Protect;
   private boolean	Link_Sysshr;
   private boolean	Link_Syslib;
   private boolean	Link_Traceback;
   private boolean	Link_Bpage;
   private String	Link_BpageStr;
   private boolean	Link_Debug;
   private String	Link_DebugStr;
   private boolean	Link_Symbol_table;
   private String	Link_Symbol_tableStr;
   private boolean	Link_System;
   private String	Link_SystemStr;
   private boolean	Link_Map;
   private boolean	Link_Map_Brief;
   private boolean	Link_Map_Full;
   private boolean	Link_Map_Cross;
   private boolean	Link_Section_binding;
   private boolean	Link_Section_binding_Code;
   private boolean	Link_Section_binding_Data;
   private boolean	Link_Userlibrary;
   private boolean	Link_Userlibrary_All;
   private boolean	Link_Userlibrary_Process;
   private boolean	Link_Userlibrary_None;
   private boolean	Link_Userlibrary_System;
   private boolean	Link_Userlibrary_Group;
   private boolean	Link_GST;
   private boolean	Link_Native_only;
   private boolean	Link_Replace;
   private boolean	Link_Vax;
   private boolean	Link_DSF;
   private String	Link_DSFStr;
   private boolean	Link_Demand_zero;
   private String	Link_Demand_zeroStr;
   private boolean	Link_Sysexe;
   private String	Link_SysexeStr;
   private boolean	Link_Threads_enable;
   private boolean	Link_Threads_Kernel;
   private boolean	Link_Threads_Upcalls;
   private boolean	Link_Alpha;
   private int		MaxEmID;
   private boolean	IsLinkDefault;
   private String	Link_Custom;
   /**
    * Raw stored limit. getMaxThreads replaces it with 1 while Scalability is below 2.
    */
   private int		MaxThreads;
   private String	TxSCSNode;
   private boolean	ReservedBool;
   private int		ReservedLong;
   private String	ReservedText;

   /**
    * module and language start as "" and are not read from the table by either row reader. Only
    * their setters change them.
    */
   private String     module = "";
   private String     language = "";
   /**
    * These lists start empty. During loading, only the single-row path of loadFromDatabase
    * replaces them, with whatever the child loaders return; the setters can also replace them. The
    * lookup methods cast their elements to b2wStructure, b2wRoutine, b2wDCL and b2wFile, so each
    * list must hold only its own type.
    */
   private Vector     structures = new Vector();
   private Vector     routines = new Vector();
   private Vector     views = new Vector();
   private Vector     dcls = new Vector();
   private Vector     files = new Vector();
   private Vector     buildlibs = new Vector();
   private Vector     buildobjs = new Vector();
   private Vector     buildopts = new Vector();
   /**
    * Keyed by primitive name. A second addPrimitive with the same name replaces the first entry,
    * because HashMap.put keeps one value per key.
    */
   private HashMap    primitives = new HashMap();

   /**
    * Leaves numeric fields 0, booleans false and the table's string fields null. module and
    * language are "" and all child lists are empty, so the null-mapping getters and the
    * Scalability-based getters still give defined answers.
    */
   public b2wConnection(){}

   /**
    * Copies the row the ResultSet currently points at; it does not move the cursor. Any failure,
    * such as a missing column or a bad type, is thrown as an SQLException. The child lists are not
    * loaded here.
    */
   public b2wConnection(ResultSet RS) throws SQLException
   {
      try
      {
         // Columns are read by position, so column n of a SELECT * row must be the field at
         // position n. Inserting or reordering a table column shifts every later field, and a type
         // mismatch on a shifted column raises an exception.
         CnxID				= RS.getInt(1);
         CnxName			= RS.getString(2);
         CnxDescription		= RS.getString(3);
         COM_LIBID			= RS.getString(4);
         RPC_IID			= RS.getString(5);
         RemoteHost			= RS.getString(6);
         UserName			= RS.getString(7);
         CheckLoginInfo		= RS.getBoolean(8);
         CheckBuildLast		= RS.getBoolean(9);
         MiddleSystemType	= RS.getInt(10);
         MiddleLocal		= RS.getString(11);
         MiddleRemote		= RS.getString(12);
         ServerLocal		= RS.getString(13);
         ServerRemote		= RS.getString(14);
         IsMiddleDebug		= RS.getBoolean(15);
         IsServerDebug		= RS.getBoolean(16);
         IsServerInstall	= RS.getBoolean(17);
         SetenvMiddle		= RS.getString(18);
         SetenvServer		= RS.getString(19);
         HostPlatform		= RS.getInt(20);
         MiddlewareType		= RS.getInt(21);
         Generated			= RS.getString(22);
         Modified			= RS.getString(23);
         MaxProcs			= RS.getInt(24);
         MinProcs			= RS.getInt(25);
         IdleProcs			= RS.getInt(26);
         MaxClients			= RS.getInt(27);
         Scalability		= RS.getInt(28);
         IsRpc				= RS.getBoolean(29);
         IsAuthenticate		= RS.getBoolean(30);
         SCSNode			= RS.getString(31);
         WorkingDirectory	= RS.getString(32);
         Account			= RS.getString(33);
         PreRunDCLPath		= RS.getString(34);
         GatewayDomain		= RS.getString(35);
         EnhancedStructs	= RS.getBoolean(36);
         Transactions		= RS.getBoolean(37);
         TransAttr			= RS.getInt(38);

         Link_Contiguous    		= RS.getBoolean(39);
         Link_Header   				= RS.getBoolean(40);
         Link_Informationals   	= RS.getBoolean(41);
         Link_POIImage					= RS.getBoolean(42);
         Link_Protect   					= RS.getBoolean(43);
         Link_Sysshr   					= RS.getBoolean(44);
         Link_Syslib   					= RS.getBoolean(45);
         Link_Traceback   				= RS.getBoolean(46);
         Link_Bpage   					= RS.getBoolean(47);
         Link_BpageStr   				= RS.getString(48);
         Link_Debug   					= RS.getBoolean(49);
         Link_DebugStr   				= RS.getString(50);
         Link_Symbol_table						= RS.getBoolean(51);
         Link_Symbol_tableStr                = RS.getString(52);
         Link_System   					= RS.getBoolean(53);
         Link_SystemStr                      = RS.getString(54);
         Link_Map   						= RS.getBoolean(55);
         Link_Map_Brief   				= RS.getBoolean(56);
         Link_Map_Full   				= RS.getBoolean(57);
         Link_Map_Cross   				= RS.getBoolean(58);
         Link_Section_binding		    = RS.getBoolean(59);
         Link_Section_binding_Code      = RS.getBoolean(60);
         Link_Section_binding_Data      = RS.getBoolean(61);
         Link_Userlibrary   			= RS.getBoolean(62);
         Link_Userlibrary_All   		= RS.getBoolean(63);
         Link_Userlibrary_Process      	= RS.getBoolean(64);
         Link_Userlibrary_None      	= RS.getBoolean(65);
         Link_Userlibrary_System      	= RS.getBoolean(66);
         Link_Userlibrary_Group   		= RS.getBoolean(67);
         Link_GST   					= RS.getBoolean(68);
         Link_Native_only      			= RS.getBoolean(69);
         Link_Replace      				= RS.getBoolean(70);
         Link_Vax   					= RS.getBoolean(71);
         Link_DSF   					= RS.getBoolean(72);
         Link_DSFStr   					= RS.getString(73);
         Link_Demand_zero			    = RS.getBoolean(74);
         Link_Demand_zeroStr            = RS.getString(75);
         Link_Sysexe   					= RS.getBoolean(76);
         Link_SysexeStr   				= RS.getString(77);
     	   Link_Threads_enable		    = RS.getBoolean(78);
     	   Link_Threads_Kernel	      	= RS.getBoolean(79);
     	   Link_Threads_Upcalls      	= RS.getBoolean(80);
         Link_Alpha   					= RS.getBoolean(81);
         MaxEmID		                  = RS.getInt(82);
         IsLinkDefault      				= RS.getBoolean(83);
         Link_Custom      		      	= RS.getString(84);
         MaxThreads		                  = RS.getInt(85);
         TxSCSNode	     				   = RS.getString(86);

         // Column 89 is the last one read. A row with fewer columns makes these reads throw, and
         // the catch below turns that into an SQLException.
         ReservedBool	= RS.getBoolean(87);
         ReservedLong	= RS.getInt(88);
         ReservedText	= RS.getString(89);
      }
      catch( Exception X )
      {
         // The original exception is kept as the cause. In the multi-row path of loadFromDatabase,
         // one bad row ends the whole pass and the catch there returns an empty Vector.
         throw new SQLException( X );
      }
   }

   /**
    * The return value and the effect on this object depend on how many rows match. With exactly
    * one row, the row and all its child lists are loaded into this object and null is returned.
    * With two or more rows, a Vector of new b2wConnection objects is returned, each holding only
    * its table fields with empty child lists, and this object is left unchanged. With no rows, or
    * after a SQLException, an empty Vector is returned, so a caller lists no connection and loads
    * none.
    */
   public Vector loadFromDatabase( Connection conn, String compName )
   {
      // Declared outside the try so the finally block can close whichever of them was created
      // before a failure.
      PreparedStatement	stmt = null;
      ResultSet		RS = null;
      String			sql;
      // Stays empty when no row matches, which is how the zero-row case reaches the caller.
      Vector            loadCnxs = new Vector();

	  // The name is bound as a parameter below rather than joined into the text. Only the table
	  // name is concatenated.
	  sql = "SELECT * FROM " + tableName + " WHERE CnxName = ?";

      // Only the exact text "*" selects every row, since "*" has no case variants. A null compName
      // throws NullPointerException here, before the try, so it is not turned into an empty
      // Vector.
      boolean allCnxs = compName.compareToIgnoreCase("*") == 0;
      if( allCnxs )
         sql = "SELECT * FROM " + tableName;

      try
      {
         // A scroll-insensitive cursor is needed because the code counts the rows and then calls
         // first() to rewind. On a forward-only cursor first() would throw, and the method would
         // print the error and return an empty Vector.
         stmt = conn.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         if( !allCnxs )
            stmt.setString(1, compName);
         RS   = stmt.executeQuery();

         // First pass: counts the rows only, so that the branch below can choose between loading
         // into this object and building a list.
         int numRecs = 0;

         // first() returns false on an empty result, so the loop is skipped and numRecs stays 0.
         boolean more_rslts = RS.first();

         while( more_rslts )
         {
            numRecs++;

            more_rslts = RS.next();
         }

         // For example, 3 matching rows give numRecs 3. The second pass below then builds 3
         // objects with only their table fields and adds them in cursor order.
         if( numRecs > 1 )
         {
            loadCnxs = new Vector();

            // Rewinds to the first row, because the counting loop left the cursor past the last
            // row.
            boolean multi_rslts = RS.first();

            while( multi_rslts )
            {
               // The constructor reads the current row without moving the cursor, so the next()
               // call below is what advances the loop.
               b2wConnection cnx = new b2wConnection(RS);

               loadCnxs.add(cnx);

               multi_rslts = RS.next();
            }
         }
         else if( numRecs == 1 )
         {
            // Moves back onto the only row, because the counting loop left the cursor after it.
            RS.first();

            // Must run before the child loads below, because they take their key from CnxID, which
            // this call sets. If it fails, no child is loaded.
            if( LoadTableRec(RS) != 0 )
               throw new SQLException( "The Connection row could not be read" );

            // Load structures
            structures = b2wStructure.loadFromDatabase( conn, Integer.toString(CnxID) );

            // load routines
            routines = b2wRoutine.loadFromDatabase( conn, Integer.toString(CnxID) );

            // load Views
            views = b2wView.loadFromDatabase( conn, Integer.toString(CnxID) );

            // load dcls
            dcls = b2wDCL.loadFromDatabase( conn, Integer.toString(CnxID) );

            // load files
            files = b2wFile.loadFromDatabase( conn, Integer.toString(CnxID) );

            // Load build libraries
            buildlibs = b2wBuildLib.loadFromDatabase( conn,  Integer.toString(CnxID) );

            // Load build objects
            buildobjs = b2wBuildObj.loadFromDatabase( conn,  Integer.toString(CnxID) );

            // Load build options
            buildopts = b2wBuildOpt.loadFromDatabase( conn,  Integer.toString(CnxID) );

            // Loaded into this object
            loadCnxs = null;
         }
      }
      catch( SQLException sqlX )
      {
         // The error is printed and not rethrown. Nothing loaded so far is handed back: if it
         // happens partway through the child loads, this object is left half loaded, and the
         // caller is told to use none of it.
         sqlX.printStackTrace();
         // Replaces any list built by the multi-row pass. If reading the third of five rows fails,
         // the caller gets an empty Vector rather than the first two.
         loadCnxs = new Vector();
      }
      finally
      {
         // Closes the result set before its statement. Errors from close are swallowed so they
         // cannot replace the value being returned. Setting the locals to null afterwards has no
         // effect outside the method.
         if( RS != null )
         {
            try { RS.close(); }
            catch( SQLException closeX ) {}

            RS = null;
         }

         // Closed last, after its result set. This runs on success and on failure alike.
         if( stmt != null )
         {
            try { stmt.close(); }
            catch( SQLException closeX ) {}

            stmt = null;
         }
      }

      // null only when one row was loaded here; see the method comment.
      return( loadCnxs );
   }

   /**
    * Plain accessors below return and store the fields as they are. The exceptions are
    * getMaxClients, getMaxThreads, getAccount and getPreRunDCLPath, which adjust what they return.
    */
   public int getCnxID() 							{ return CnxID;  }
   public void setCnxID(int value)				   { CnxID = value; }

   public String getCnxName() 					   { return CnxName;  }
   public void setCnxName(String value) 	         { CnxName = value; }

   public String getCnxDescription() 				{ return CnxDescription;  }
   public void setCnxDescription(String value)   	{ CnxDescription = value; }

   public String getCOM_LIBID() 					   { return COM_LIBID;  }
   public void setCOM_LIBID(String value) 	      { COM_LIBID = value; }

   public String getRPC_IID() 					   { return RPC_IID;  }
   public void setRPC_IID(String value)          { RPC_IID = value; }

   public String getRemoteHost() 					{ return RemoteHost;  }
   public void setRemoteHost(String value) 		{ RemoteHost = value; }

   public String getUserName() 					   { return UserName;  }
   public void setUserName(String value) 		   { UserName = value; }

   public boolean getCheckLoginInfo() 				{ return CheckLoginInfo;  }
   public void setCheckLoginInfo(boolean value) 	{ CheckLoginInfo = value; }

   public boolean getCheckBuildLast() 				{ return CheckBuildLast;  }
   public void setCheckBuildLast(boolean value) 	{ CheckBuildLast = value; }

   public int getMiddleSystemType() 				{ return MiddleSystemType;  }
   public void setMiddleSystemType(int value)    	{ MiddleSystemType = value; }

   public String getMiddleLocal() 					{ return MiddleLocal;  }
   public void setMiddleLocal(String value)    	{ MiddleLocal = value; }

   public String getMiddleRemote() 					{ return MiddleRemote;  }
   public void setMiddleRemote(String value)    	{ MiddleRemote = value; }

   public String getServerLocal() 					{ return ServerLocal;  }
   public void setServerLocal(String value)    	{ ServerLocal = value; }

   public String getServerRemote() 					{ return ServerRemote;  }
   public void setServerRemote(String value)    	{ ServerRemote = value; }

   public boolean getIsMiddleDebug() 				{ return IsMiddleDebug;  }
   public void setIsMiddleDebug(boolean value)    { IsMiddleDebug = value; }

   public boolean getIsServerDebug() 				{ return IsServerDebug;  }
   public void setIsServerDebug(boolean value)    { IsServerDebug = value; }

   public boolean getIsServerInstall() 			{ return IsServerInstall;  }
   public void setIsServerInstall(boolean value)  { IsServerInstall = value; }

   public String getSetenvMiddle() 					{ return SetenvMiddle;  }
   public void setSetenvMiddle(String value)   	{ SetenvMiddle = value; }

   public String getSetenvServer() 					{ return SetenvServer;  }
   public void setSetenvServer(String value)   	{ SetenvServer = value; }

   public int getHostPlatform() 						{ return HostPlatform;  }
   public void setHostPlatform(int value) 			{ HostPlatform = value; }

   public int getMiddlewareType() 					{ return MiddlewareType;  }
   public void setMiddlewareType(int value) 		{ MiddlewareType = value; }

   public String getGenerated() 						{ return Generated;  }
   public void setGenerated(String value) 			{ Generated = value; }

   public String getModified() 						{ return Modified;  }
   public void setModified(String value) 			{ Modified = value; }

   public int getMaxProcs() 							{ return MaxProcs;  }
   public void setMaxProcs(int value) 				{ MaxProcs = value; }

   public int getMinProcs()						   { return MinProcs;  }
   public void setMinProcs(int value)    		   { MinProcs = value; }

   public int getIdleProcs()							{ return IdleProcs;  }
   public void setIdleProcs(int value) 	      { IdleProcs = value; }

   /**
    * Returns 1 while Scalability is below 1, whatever MaxClients holds. For example, Scalability 0
    * with MaxClients 20 gives 1, and Scalability 1 with MaxClients 20 gives 20.
    */
   public int getMaxClients() 						{
      if( Scalability < 1 ) {
          return( 1 );
      }
      return( MaxClients );
  }
   public void setMaxClients(int value)   	      { MaxClients = value; }

   public int getScalability() 						{ return Scalability;  }
   public void setScalability(int value)  	      { Scalability = value; }

   public boolean getIsRpc()    						{ return IsRpc;  }
   public void setIsRpc(boolean value) 	         	{ IsRpc = value; }

   public boolean getIsAuthenticate() 				{ return IsAuthenticate;  }
   public void setIsAuthenticate(boolean value)    { IsAuthenticate = value; }

   public String getSCSNode() 						{ return SCSNode;  }
   public void setSCSNode(String value) 			{ SCSNode = value; }

   public String getWorkingDirectory() 			{ return WorkingDirectory;  }
   public void setWorkingDirectory(String value) { WorkingDirectory = value; }

   /**
    * Maps a null field to "", so callers can use the result without a null check. An empty stored
    * string also returns "".
    */
   public String getAccount()							   {
      if( Account == null )
         return("");
      return Account;
   }
   public void setAccount(String value) 			{ Account = value; }

   /**
    * Same null-to-"" mapping as getAccount.
    */
   public String getPreRunDCLPath()					{
      if( PreRunDCLPath == null )
         return("");
      return PreRunDCLPath;
   }
   public void setPreRunDCLPath(String value)	{ PreRunDCLPath = value; }

   public String getGatewayDomain() 				{ return GatewayDomain;  }
   public void setGatewayDomain(String value) 	{ GatewayDomain = value; }

   public boolean getEnhancedStructs()    		   { return EnhancedStructs;  }
   public void setEnhancedStructs(boolean value)   { EnhancedStructs = value; }

   public boolean getTransactions()					{ return Transactions;  }
   public void setTransactions(boolean value)    	{ Transactions = value; }

   public int getTransAttr()							{ return TransAttr;  }
   public void setTransAttr(int value)   				{ TransAttr = value; }

   public boolean getLink_Contiguous()						 { return Link_Contiguous;  }
   public void setLink_Contiguous(boolean value)    { Link_Contiguous = value; }

	public boolean getLink_Header()					{ return Link_Header;  }
	public void setLink_Header(boolean value)    	{ Link_Header = value; }

   public boolean getLink_Informationals()						 { return Link_Informationals;  }
   public void setLink_Informationals(boolean value)    { Link_Informationals = value; }

	public boolean getLink_POIImage()					{ return Link_POIImage;  }
	public void setLink_POIImage(boolean value)    	{ Link_POIImage = value; }

	public boolean getLink_Protect()					{ return Link_Protect;  }
	public void setLink_Protect(boolean value)    	{ Link_Protect = value; }

	public boolean getLink_Sysshr()					{ return Link_Sysshr;  }
	public void setLink_Sysshr(boolean value)    	{ Link_Sysshr = value; }

	public boolean getLink_Syslib()					{ return Link_Syslib;  }
	public void setLink_Syslib(boolean value)    	{ Link_Syslib = value; }

	public boolean getLink_Traceback()					{ return Link_Traceback;  }
	public void setLink_Traceback(boolean value)    { Link_Traceback = value; }

	public boolean getLink_Bpage()					{ return Link_Bpage;  }
	public void setLink_Bpage(boolean value)    	{ Link_Bpage = value; }

	public String getLink_BpageStr()							{ return Link_BpageStr;  }
	public void setLink_BpageStr(String value)    		{ Link_BpageStr = value; }

	public boolean getLink_Debug()					{ return Link_Debug;  }
	public void setLink_Debug(boolean value)    	{ Link_Debug = value; }

	public String getLink_DebugStr()						{ return Link_DebugStr;  }
	public void setLink_DebugStr(String value)   	{ Link_DebugStr = value; }

	public boolean getLink_Symbol_table()  { return Link_Symbol_table;  }
	public void setLink_Symbol_table(boolean value)    	{ Link_Symbol_table = value; }

	public String getLink_Symbol_tableStr()							{ return Link_Symbol_tableStr;  }
	public void setLink_Symbol_tableStr(String value)    		{ Link_Symbol_tableStr = value; }

	public boolean getLink_System()  { return Link_System;  }
	public void setLink_System(boolean value)    	{ Link_System = value; }

	public String getLink_SystemStr()							{ return Link_SystemStr;  }
	public void setLink_SystemStr(String value)    		{ Link_SystemStr = value; }

	public boolean getLink_Map()  { return Link_Map;  }
	public void setLink_Map(boolean value)    	{ Link_Map = value; }

	public boolean getLink_Map_Brief()  { return Link_Map_Brief;  }
	public void setLink_Map_Brief(boolean value)    	{ Link_Map_Brief = value; }

	public boolean getLink_Map_Full()  { return Link_Map_Full;  }
	public void setLink_Map_Full(boolean value)    	{ Link_Map_Full = value; }

	public boolean getLink_Map_Cross()  { return Link_Map_Cross;  }
	public void setLink_Map_Cross(boolean value)    	{ Link_Map_Cross = value; }

	public boolean getLink_Section_binding()  { return Link_Section_binding;  }
	public void setLink_Section_binding(boolean value)    	{ Link_Section_binding = value; }

	public boolean getLink_Section_binding_Code()  { return Link_Section_binding_Code;  }
	public void setLink_Section_binding_Code(boolean value)    	{ Link_Section_binding_Code = value; }

	public boolean getLink_Section_binding_Data()  { return Link_Section_binding_Data;  }
	public void setLink_Section_binding_Data(boolean value)    	{ Link_Section_binding_Data = value; }

	public boolean getLink_Userlibrary()  { return Link_Userlibrary;  }
	public void setLink_Userlibrary(boolean value)    	{ Link_Userlibrary = value; }

	public boolean getLink_Userlibrary_All()  { return Link_Userlibrary_All;  }
	public void setLink_Userlibrary_All(boolean value)    	{ Link_Userlibrary_All = value; }

	public boolean getLink_Userlibrary_Process()  { return Link_Userlibrary_Process;  }
	public void setLink_Userlibrary_Process(boolean value)    	{ Link_Userlibrary_Process = value; }

	public boolean getLink_Userlibrary_None()  { return Link_Userlibrary_None;  }
	public void setLink_Userlibrary_None(boolean value)    	    { Link_Userlibrary_None = value; }

	public boolean getLink_Userlibrary_System()  { return Link_Userlibrary_System;  }
	public void setLink_Userlibrary_System(boolean value)    	{ Link_Userlibrary_System = value; }

	public boolean getLink_Userlibrary_Group()  { return Link_Userlibrary_Group;  }
	public void setLink_Userlibrary_Group(boolean value)    	{ Link_Userlibrary_Group = value; }

	public boolean getLink_GST()  { return Link_GST;  }
	public void setLink_GST(boolean value)    	{ Link_GST = value; }

	public boolean getLink_Native_only()  { return Link_Native_only;  }
	public void setLink_Native_only(boolean value)    	{ Link_Native_only = value; }

	public boolean getLink_Replace()  { return Link_Replace;  }
	public void setLink_Replace(boolean value)    	{ Link_Replace = value; }

	public boolean getLink_Vax()  { return Link_Vax;  }
	public void setLink_Vax(boolean value)    	{ Link_Vax = value; }

	public boolean getLink_DSF()  { return Link_DSF;  }
	public void setLink_DSF(boolean value)    	{ Link_DSF = value; }

	public String getLink_DSFStr()							{ return Link_DSFStr;  }
	public void setLink_DSFStr(String value)    		{ Link_DSFStr = value; }

	public boolean getLink_Demand_zero()  { return Link_Demand_zero;  }
	public void setLink_Demand_zero(boolean value)    	{ Link_Demand_zero = value; }

	public String getLink_Demand_zeroStr()							{ return Link_Demand_zeroStr;  }
	public void setLink_Demand_zeroStr(String value)    		{ Link_Demand_zeroStr = value; }

	public boolean getLink_Sysexe()  { return Link_Sysexe;  }
	public void setLink_Sysexe(boolean value)    	{ Link_Sysexe = value; }

	public String getLink_SysexeStr()							{ return Link_SysexeStr;  }
	public void setLink_SysexeStr(String value)    		{ Link_SysexeStr = value; }

	public boolean getLink_Threads_enable()  { return Link_Threads_enable;  }
	public void setLink_Threads_enable(boolean value)    { Link_Threads_enable = value; }

	public boolean getLink_Threads_Kernel()  { return Link_Threads_Kernel;  }
	public void setLink_Threads_Kernel(boolean value)    { Link_Threads_Kernel = value; }

	public boolean getLink_Threads_Upcalls()  { return Link_Threads_Upcalls;  }
	public void setLink_Threads_Upcalls(boolean value)    { Link_Threads_Upcalls = value; }

	public boolean getLink_Alpha()  { return Link_Alpha;  }
	public void setLink_Alpha(boolean value)    	{ Link_Alpha = value; }

	public int getMaxEmID()									{ return MaxEmID;  }
	public void setMaxEmID(int value)    	                { MaxEmID = value; }

	public boolean getIsLinkDefault()  					{ return IsLinkDefault;  }
	public void setIsLinkDefault(boolean value)  	   { IsLinkDefault = value; }

	public String getLink_Custom()  					   { return Link_Custom;  }
	public void setLink_Custom(String value)        	{ Link_Custom = value; }

	/**
	 * The threshold is 2, one higher than getMaxClients. Scalability 1 with MaxThreads 8 gives 1,
	 * while Scalability 2 gives 8.
	 */
	public int getMaxThreads() {
      if( Scalability < 2 )
          return( 1 );
      return( MaxThreads );
   }
	public void setMaxThreads(int value)    		{ MaxThreads = value; }

	public String getTxSCSNode()					{ return TxSCSNode;  }
	public void setTxSCSNode(String value)   	{ TxSCSNode = value; }

	public boolean getReservedBool() 			{ return ReservedBool;  }
	public void setReservedBool(boolean value)   { ReservedBool = value; }

	public int getReservedLong() 			   	{ return ReservedLong;  }
	public void setReservedLong(int value)   	{ ReservedLong = value; }

	public String getReservedText() 				{ return ReservedText;  }
	public void setReservedText(String value)   	{ ReservedText = value; }

   /**
    * Same column mapping as the ResultSet constructor, applied to this existing object. It reads
    * the current row and does not move the cursor. It returns 0, or 1 when a read fails. Failures
    * are printed, and fields read before the failure keep their new values while the rest keep
    * their old ones.
    */
   public int LoadTableRec(ResultSet RS)
   {
      // 0 means every column was read. loadFromDatabase treats any other value as failure and
      // skips the child loads.
      int FuncRetCde = 0;

      try
      {
         // Must stay in the same column order as the ResultSet constructor, since both read the
         // same SELECT * row.
         CnxID				= RS.getInt(1);
         CnxName			= RS.getString(2);
         CnxDescription		= RS.getString(3);
         COM_LIBID			= RS.getString(4);
         RPC_IID			= RS.getString(5);
         RemoteHost			= RS.getString(6);
         UserName			= RS.getString(7);
         CheckLoginInfo		= RS.getBoolean(8);
         CheckBuildLast		= RS.getBoolean(9);
         MiddleSystemType	= RS.getInt(10);
         MiddleLocal		= RS.getString(11);
         MiddleRemote		= RS.getString(12);
         ServerLocal		= RS.getString(13);
         ServerRemote		= RS.getString(14);
         IsMiddleDebug		= RS.getBoolean(15);
         IsServerDebug		= RS.getBoolean(16);
         IsServerInstall	= RS.getBoolean(17);
         SetenvMiddle		= RS.getString(18);
         SetenvServer		= RS.getString(19);
         HostPlatform		= RS.getInt(20);
         MiddlewareType		= RS.getInt(21);
         Generated			= RS.getString(22);
         Modified			= RS.getString(23);
         MaxProcs			= RS.getInt(24);
         MinProcs			= RS.getInt(25);
         IdleProcs			= RS.getInt(26);
         MaxClients			= RS.getInt(27);
         Scalability		= RS.getInt(28);
         IsRpc				= RS.getBoolean(29);
         IsAuthenticate		= RS.getBoolean(30);
         SCSNode			= RS.getString(31);
         WorkingDirectory	= RS.getString(32);
         Account			= RS.getString(33);
         PreRunDCLPath		= RS.getString(34);
         GatewayDomain		= RS.getString(35);
         EnhancedStructs	= RS.getBoolean(36);
         Transactions		= RS.getBoolean(37);
         TransAttr			= RS.getInt(38);

         Link_Contiguous    		= RS.getBoolean(39);
         Link_Header   				= RS.getBoolean(40);
         Link_Informationals   	= RS.getBoolean(41);
         Link_POIImage					= RS.getBoolean(42);
         Link_Protect   					= RS.getBoolean(43);
         Link_Sysshr   					= RS.getBoolean(44);
         Link_Syslib   					= RS.getBoolean(45);
         Link_Traceback   				= RS.getBoolean(46);
         Link_Bpage   					= RS.getBoolean(47);
         Link_BpageStr   				= RS.getString(48);
         Link_Debug   					= RS.getBoolean(49);
         Link_DebugStr   				= RS.getString(50);
         Link_Symbol_table						= RS.getBoolean(51);
         Link_Symbol_tableStr                = RS.getString(52);
         Link_System   					= RS.getBoolean(53);
         Link_SystemStr                      = RS.getString(54);
         Link_Map   						= RS.getBoolean(55);
         Link_Map_Brief   				= RS.getBoolean(56);
         Link_Map_Full   				= RS.getBoolean(57);
         Link_Map_Cross   				= RS.getBoolean(58);
         Link_Section_binding		    = RS.getBoolean(59);
         Link_Section_binding_Code      = RS.getBoolean(60);
         Link_Section_binding_Data      = RS.getBoolean(61);
         Link_Userlibrary   			= RS.getBoolean(62);
         Link_Userlibrary_All   		= RS.getBoolean(63);
         Link_Userlibrary_Process      	= RS.getBoolean(64);
         Link_Userlibrary_None      	= RS.getBoolean(65);
         Link_Userlibrary_System      	= RS.getBoolean(66);
         Link_Userlibrary_Group   		= RS.getBoolean(67);
         Link_GST   					= RS.getBoolean(68);
         Link_Native_only      			= RS.getBoolean(69);
         Link_Replace      				= RS.getBoolean(70);
         Link_Vax   					= RS.getBoolean(71);
         Link_DSF   					= RS.getBoolean(72);
         Link_DSFStr   					= RS.getString(73);
         Link_Demand_zero			    = RS.getBoolean(74);
         Link_Demand_zeroStr            = RS.getString(75);
         Link_Sysexe   					= RS.getBoolean(76);
         Link_SysexeStr   				= RS.getString(77);
         Link_Threads_enable		    = RS.getBoolean(78);
         Link_Threads_Kernel	      	= RS.getBoolean(79);
         Link_Threads_Upcalls      		= RS.getBoolean(80);
         Link_Alpha   					= RS.getBoolean(81);
         MaxEmID		                  = RS.getInt(82);
         IsLinkDefault      				= RS.getBoolean(83);
         Link_Custom      		      	= RS.getString(84);
         MaxThreads		                  = RS.getInt(85);
         TxSCSNode	     				   = RS.getString(86);

         ReservedBool		= RS.getBoolean(87);
         ReservedLong		= RS.getInt(88);
         ReservedText	   = RS.getString(89);

      }
      catch( Exception X )
      {
         // The error is only printed here. The caller learns of it solely through the return
         // value.
         X.printStackTrace();
         FuncRetCde = 1;
      }

      return( FuncRetCde );
   }

   /**
    * Prints the stored fields as they are, so null strings appear as "null" and MaxClients and
    * MaxThreads show their raw values rather than the Scalability-adjusted ones. The child lists,
    * module, language and primitives are not included.
    */
   public String toString()
   {
      String disp = "++++++++++++ Connection ++++++++++++" + "\n";

      disp += "    CnxID = " + CnxID + "\n";
      disp += "    CnxName = " + CnxName + "\n";
      disp += "    CnxDescription = " + CnxDescription + "\n";
      disp += "    COM_LIBID = " + COM_LIBID + "\n";
      disp += "    RPC_IID = " + RPC_IID + "\n";
      disp += "    RemoteHost = " + RemoteHost + "\n";
      disp += "    UserName = " + UserName + "\n";
      disp += "    CheckLoginInfo = " + CheckLoginInfo + "\n";
      disp += "    CheckBuildLast = " + CheckBuildLast + "\n";
      disp += "    MiddleSystemType = " + MiddleSystemType + "\n";
      disp += "    MiddleLocal = " + MiddleLocal + "\n";
      disp += "    MiddleRemote = " + MiddleRemote + "\n";
      disp += "    ServerLocal = " + ServerLocal + "\n";
      disp += "    ServerRemote = " + ServerRemote + "\n";
      disp += "    IsMiddleDebug = " + IsMiddleDebug + "\n";
      disp += "    IsServerDebug = " + IsServerDebug + "\n";
      disp += "    IsServerInstall = " + IsServerInstall + "\n";
      disp += "    SetenvMiddle = " + SetenvMiddle + "\n";
      disp += "    SetenvServer = " + SetenvServer + "\n";
      disp += "    HostPlatform = " + HostPlatform + "\n";
      disp += "    MiddlewareType = " + MiddlewareType + "\n";
      disp += "    Generated = " + Generated + "\n";
      disp += "    Modified = " + Modified + "\n";
      disp += "    MaxProcs = " + MaxProcs + "\n";
      disp += "    MinProcs = " + MinProcs + "\n";
      disp += "    IdleProcs = " + IdleProcs + "\n";
      disp += "    MaxClients = " + MaxClients + "\n";
      disp += "    Scalability = " + Scalability + "\n";
      disp += "    IsRpc = " + IsRpc + "\n";
      disp += "    IsAuthenticate = " + IsAuthenticate + "\n";
      disp += "    SCSNode = " + SCSNode + "\n";
      disp += "    WorkingDirectory = " + WorkingDirectory + "\n";
      disp += "    Account = " + Account + "\n";
      disp += "    PreRunDCLPath = " + PreRunDCLPath + "\n";
      disp += "    GatewayDomain = " + GatewayDomain + "\n";
      disp += "    EnhancedStructs = " + EnhancedStructs + "\n";
      disp += "    Transactions = " + Transactions + "\n";
      disp += "    TransAttr = " + TransAttr + "\n";
      disp += "    Link_Contiguous = " + Link_Contiguous + "\n";
      disp += "    Link_Header = " + Link_Header + "\n";
      disp += "    Link_Informationals = " + Link_Informationals + "\n";
      disp += "    Link_POIImage = " + Link_POIImage + "\n";
      disp += "    Link_Protect = " + Link_Protect + "\n";
      disp += "    Link_Sysshr = " + Link_Sysshr + "\n";
      disp += "    Link_Syslib = " + Link_Syslib + "\n";
      disp += "    Link_Traceback = " + Link_Traceback + "\n";
      disp += "    Link_Bpage = " + Link_Bpage + "\n";
      disp += "    Link_BpageStr = " + Link_BpageStr + "\n";
      disp += "    Link_Debug = " + Link_Debug + "\n";
      disp += "    Link_DebugStr = " + Link_DebugStr + "\n";
      disp += "    Link_Symbol_table = " + Link_Symbol_table + "\n";
      disp += "    Link_Symbol_tableStr = " + Link_Symbol_tableStr + "\n";
      disp += "    Link_System = " + Link_System + "\n";
      disp += "    Link_SystemStr = " + Link_SystemStr + "\n";
      disp += "    Link_Map = " + Link_Map + "\n";
      disp += "    Link_Map_Brief = " + Link_Map_Brief + "\n";
      disp += "    Link_Map_Full = " + Link_Map_Full + "\n";
      disp += "    Link_Map_Cross = " + Link_Map_Cross + "\n";
      disp += "    Link_Section_binding = " + Link_Section_binding + "\n";
      disp += "    Link_Section_binding_Code = " + Link_Section_binding_Code + "\n";
      disp += "    Link_Section_binding_Data = " + Link_Section_binding_Data + "\n";
      disp += "    Link_Userlibrary = " + Link_Userlibrary + "\n";
      disp += "    Link_Userlibrary_All = " + Link_Userlibrary_All + "\n";
      disp += "    Link_Userlibrary_Process = " + Link_Userlibrary_Process + "\n";
      disp += "    Link_Userlibrary_None = " + Link_Userlibrary_None + "\n";
      disp += "    Link_Userlibrary_System = " + Link_Userlibrary_System + "\n";
      disp += "    Link_Userlibrary_Group = " + Link_Userlibrary_Group + "\n";
      disp += "    Link_GST = " + Link_GST + "\n";
      disp += "    Link_Native_only = " + Link_Native_only + "\n";
      disp += "    Link_Replace = " + Link_Replace + "\n";
      disp += "    Link_Vax = " + Link_Vax + "\n";
      disp += "    Link_DSF = " + Link_DSF + "\n";
      disp += "    Link_DSFStr = " + Link_DSFStr + "\n";
      disp += "    Link_Demand_zero = " + Link_Demand_zero + "\n";
      disp += "    Link_Demand_zeroStr = " + Link_Demand_zeroStr + "\n";
      disp += "    Link_Sysexe = " + Link_Sysexe + "\n";
      disp += "    Link_SysexeStr = " + Link_SysexeStr + "\n";
      disp += "    Link_Threads_enable = " + Link_Threads_enable + "\n";
      disp += "    Link_Threads_Kernel = " + Link_Threads_Kernel + "\n";
      disp += "    Link_Threads_Upcalls = " + Link_Threads_Upcalls + "\n";
      disp += "    Link_Alpha = " + Link_Alpha + "\n";
      disp += "    MaxEmID = " + MaxEmID + "\n";
      disp += "    IsLinkDefault = " + IsLinkDefault + "\n";
      disp += "    Link_Custom = " + Link_Custom + "\n";
      disp += "    MaxThreads = " + MaxThreads + "\n";
      disp += "    TxSCSNode = " + TxSCSNode + "\n";
      disp += "    ReservedBool = " + ReservedBool + "\n";
      disp += "    ReservedLong = " + ReservedLong + "\n";
      disp += "    ReservedText = " + ReservedText + "\n";
      disp += "----------------------------------------";

      return( disp );
   }

   /**
    * Scans the structures in list order and returns the first whose getStructType equals
    * struct_type ignoring case, so "Input" matches "INPUT". It returns null when none match,
    * including when the list was never loaded.
    */
   public b2wStructure getStructure( String struct_type )
   {
      b2wStructure pStruct = null;
      b2wStructure nxtStr;
      for( int ii=0; ii<structures.size(); ii++ )
      {
         nxtStr = (b2wStructure)structures.get(ii);
         if( nxtStr.getStructType().compareToIgnoreCase( struct_type ) == 0 )
         {
            pStruct = nxtStr;
            break;
         }
      }

      return( pStruct );
   }

   /**
    * Returns the list itself, not a copy, so changes made by a caller are seen by getStructure and
    * by the other methods.
    */
   public Vector getStructures(){ return( structures );  }
   public void setStructures(Vector structures) { this.structures = structures; }

   public Vector getRoutines(){ return( routines );  }
   /**
    * Linear scan by getRtnID. It returns the first match, or null when the ID is absent or
    * routines is empty. With duplicate IDs, the earlier element in the list wins.
    */
   public b2wRoutine getRoutine(int rtnID)
   {
      b2wRoutine cur_rtn = null;
      b2wRoutine next_rtn;

      for( int ii=0; ii<routines.size(); ii++ )
      {
         next_rtn = (b2wRoutine)routines.get(ii);
         if( next_rtn.getRtnID() == rtnID )
         {
            cur_rtn = next_rtn;
            break;
         }
      }

      return( cur_rtn );
   }
   public void setRoutines(Vector routines) { this.routines = routines; }

   public Vector getViews(){ return( views );  }
   public void setViews(Vector value) { views = value; }

   public String getModule() { return module; }
   public void setModule(String module) { this.module = module; }

   public String getLanguage() { return language; }
   public void setLanguage(String language) { this.language = language; }

   /**
    * Returns the map itself, so entries added by a caller are held by this object too.
    */
   public HashMap getPrimitives(){ return( primitives );  }
   public void setPrimitives(HashMap primitives) { this.primitives = primitives; }

   public void addPrimitive(String prim_name, b2wPrimitive primitive)
   {
      primitives.put( prim_name, primitive );
   }

   /**
    * Returns 1 when Scalability is at least 1, the same threshold at which getMaxClients starts
    * returning the stored MaxClients.
    */
   public int getReusable()
   {
      int result = 0;
      if( Scalability > 0 )
         result = 1;
      return( result );
   }

   /**
    * Returns 1 when Scalability is at least 2, the same threshold at which getMaxThreads starts
    * returning the stored MaxThreads.
    */
   public int getThreadable()
   {
      int result = 0;
      if( Scalability > 1 )
         result = 1;
      return( result );
   }

	public Vector getDcls(){ return( dcls );  }
	/**
	 * Linear scan by getDclID. It returns the first match, or null when none is found.
	 */
	public b2wDCL getDcl(int dclID)
   {
      b2wDCL cur_dcl = null;

      b2wDCL next_dcl;
      for( int ii=0; ii<dcls.size(); ii++ )
      {
         next_dcl = (b2wDCL)dcls.get(ii);
         if( next_dcl.getDclID() == dclID )
         {
            cur_dcl = next_dcl;
            break;
         }
      }

      return( cur_dcl );
   }
	public void setDcls(Vector dcls) { this.dcls = dcls; }

	public Vector getFiles(){ return( files );  }
	/**
	 * Linear scan by getFileID. It returns the first match, or null when none is found.
	 */
	public b2wFile getFile(int fileID)
   {
      b2wFile cur_file = null;

      b2wFile next_file;
      for( int ii=0; ii<files.size(); ii++ )
      {
         next_file = (b2wFile)files.get(ii);
         if( next_file.getFileID() == fileID )
         {
            cur_file = next_file;
            break;
         }
      }

      return( cur_file );
   }
	public void setFiles(Vector files) { this.files = files; }

   /**
    * The build lists are filled only by the single-row load or by these setters. Objects built in
    * the multi-row path keep them empty.
    */
   public Vector getBuildlibs(){ return( buildlibs );  }
   public void setBuildlibs(Vector value){ buildlibs = value; }

   public Vector getBuildobjs(){ return( buildobjs );  }
   public void setBuildobjs(Vector value){ buildobjs = value; }

   public Vector getBuildopts(){ return( buildopts );  }
   public void setBuildopts(Vector value){ buildopts = value; }
}
