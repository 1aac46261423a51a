/*
 * Holds one row of the File table, read by position from eight columns. loadFromDatabase queries
 * either all rows or those for one CnxID and builds one b2wFile per row through the ResultSet
 * constructor, which throws on a bad read. LoadTableRec refills an existing object from the
 * caller's current row and reports failure with a return code instead. toString dumps every column
 * for logging.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class b2wFile {

/**
 * Concatenated into both queries in loadFromDatabase rather than bound as a parameter.
 */
static String tableName = "File";
private int FileID;
private int CnxID;
private String FilePath;
private String Description;
private String MethodName;
private boolean ReservedBool;
private int ReservedLong;
private String ReservedText;

    /**
     * Fields stay at 0, false or null until the setters fill them.
     */
    public b2wFile() {
        // empty constructor
    }

   /**
    * A failed read is thrown to the caller as an SQLException.
    */
   public b2wFile(ResultSet rs) throws SQLException {
      try {
      FileID = rs.getInt(1);
      CnxID = rs.getInt(2);
      FilePath = rs.getString(3);
      Description = rs.getString(4);
      MethodName = rs.getString(5);
      ReservedBool = rs.getBoolean(6);
      ReservedLong = rs.getInt(7);
      ReservedText = rs.getString(8);
     } catch (Exception e) {
          throw new SQLException(e);
     }
   }

  /**
   * "*" in any case returns every row; otherwise only rows whose CnxID matches are returned. There
   * is one b2wFile per row, in result order. tmpCnxID must not be null. A statement that cannot
   * be prepared or run, or a failed iteration, throws to the caller.
   */
  public static java.util.Vector loadFromDatabase(Connection con, String tmpCnxID) throws SQLException {
    java.util.Vector vRet = null;
    PreparedStatement stmnt = null;
    ResultSet rs = null;
    // Only "*" (compared ignoring case) selects the unfiltered query; any other value is bound as
    // a String to the CnxID filter, and the database compares it with the column.
    boolean allRecs = tmpCnxID.compareToIgnoreCase("*")==0;
    String getStringSql = "SELECT * FROM " + tableName +
		" WHERE CnxID = ?";
    if (allRecs)
	getStringSql= "SELECT * FROM " + tableName;

    try
      {
       // rs.first() below needs a scrollable result set, so the statement asks for a
       // scroll-insensitive, read-only cursor.
       stmnt = con.prepareStatement(getStringSql,
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
       if (!allRecs)
         stmnt.setString(1, tmpCnxID);
       rs = stmnt.executeQuery();
	// The Vector is created before the rows are walked, so an empty result gives an empty Vector,
	// not null; a thrown exception never returns a partial one.
	vRet = new java.util.Vector();
       for(boolean more = rs.first(); more; more=rs.next()) {
         b2wFile tmpFile = new b2wFile(rs);
         vRet.add(tmpFile);
      }
    //catch any possible errors
    } catch(SQLException e){
            throw e;
    } finally {
      // free database resources
      if(rs != null)
         try {rs.close();} catch (SQLException e) {}
         rs = null;

      // Closing rs and stmnt swallows any SQLException, so a close error cannot replace the
      // query's result or exception; con is left open for the caller to close.
      if(stmnt != null)
        try {stmnt.close();} catch (SQLException e) {}
        stmnt = null;
    }

  return vRet;
 }

    public int getFileID() {
	return FileID;
    }

    public void setFileID(int val) {
	FileID = val;
    }

    public int getCnxID() {
	return CnxID;
    }

    public void setCnxID(int val) {
	CnxID = val;
    }

    public String getFilePath() {
	return FilePath;
    }

    public void setFilePath(String val) {
	FilePath = val;
    }

    public String getDescription() {
	return Description;
    }

    public void setDescription(String val) {
	Description = val;
    }

    public String getMethodName() {
	return MethodName;
    }

    public void setMethodName(String val) {
	MethodName = val;
    }

    public boolean getReservedBool() {
	return ReservedBool;
    }

    public void setReservedBool(boolean val) {
	ReservedBool = val;
    }

    public int getReservedLong() {
	return ReservedLong;
    }

    public void setReservedLong(int val) {
	ReservedLong = val;
    }

    public String getReservedText() {
	return ReservedText;
    }

    public void setReservedText(String val) {
	ReservedText = val;
    }

    /**
     * Same column order as the ResultSet constructor. 0 is returned, or 1 when a read fails.
     */
    public int LoadTableRec(ResultSet rs) {
      // A failed read leaves the columns before it holding the new row and the later ones their
      // old values, and the stack trace is printed.
      int error = 0;
      try {
      FileID = rs.getInt(1);
      CnxID = rs.getInt(2);
      FilePath = rs.getString(3);
      Description = rs.getString(4);
      MethodName = rs.getString(5);
      ReservedBool = rs.getBoolean(6);
      ReservedLong = rs.getInt(7);
      ReservedText = rs.getString(8);
     } catch (Exception e) {
          e.printStackTrace();
          error = 1;
     }
      return error;
   }

    /**
     * Null Strings print as null; the File header and the dashed footer frame the dump.
     */
    public String toString() {
	String ret = "";
	ret += "++++++++++++ File ++++++++++++\n";
	ret += "    FileID = " + FileID + "\n";
	ret += "    CnxID = " + CnxID + "\n";
	ret += "    FilePath = " + FilePath + "\n";
	ret += "    Description = " + Description + "\n";
	ret += "    MethodName = " + MethodName + "\n";
	ret += "    ReservedBool = " + ReservedBool + "\n";
	ret += "    ReservedLong = " + ReservedLong + "\n";
	ret += "    ReservedText = " + ReservedText + "\n";
	ret += "----------------------------------------";

	return ret;
    }

}
