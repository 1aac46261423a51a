package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

//*******************************************************************
	/* Class wide constants */
//*******************************************************************
public class b2wBuildObj
{
	static String tableName = "BuildObj";

	/* Class wide vars */
	/* Recordset info */
	private	int CnxID;
	private	String FilePath;
	private	boolean UseSelectiveSearch;
	private	boolean ReservedBool;
	private	int ReservedLong;
	private	String ReservedText;

	/* Constructor */
	public b2wBuildObj()
	{
	}
	/**
	 * Reads the current row by position, so columns 1 to 6 must stay CnxID, FilePath,
	 * UseSelectiveSearch, ReservedBool, ReservedLong, ReservedText. The cursor must already be on
	 * a row.
	 */
	public b2wBuildObj(ResultSet rsIn) throws SQLException
	{
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			// A SQL NULL reads as false here and in column 4, and as 0 in the int columns.
			UseSelectiveSearch = rsIn.getBoolean(3);
			ReservedBool = rsIn.getBoolean(4);
			ReservedLong = rsIn.getInt(5);
			ReservedText = rsIn.getString(6);
		}
		catch (Exception ex)
		{
			// A failed read goes to the caller, so no partial object is added to its Vector.
			throw new SQLException(ex);
		}
	}
	/**
	 * "*" selects the whole table. Any other string is bound as the single CnxID value to match. A
	 * null argument throws NullPointerException outside the try. A failed query, or a failure
	 * advancing the cursor, throws its SQLException to the caller.
	 */
	static public Vector loadFromDatabase(Connection conn,String CnxIDList) throws SQLException
	{
		Vector result = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String SqlString = "";
		boolean allRecs = (CnxIDList.compareToIgnoreCase("*") == 0);

		SqlString = "SELECT * FROM "+tableName+" WHERE CnxID = ?";

		if(allRecs)
			SqlString = "SELECT * FROM "+tableName;

		// A scroll-insensitive set is needed since the loop begins with first(), which forward-only
		// sets reject.
		try
		{
			/* Connection is used to get a new Statement */
			stmt = conn.prepareStatement(SqlString, ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			if(!allRecs)
				stmt.setString(1, CnxIDList);

			/* Executing a Statement will generate a ResultSet */
			rs = stmt.executeQuery();

			/* Now construct and fill a Vector of objects and pop
			the entire ResultSet into it. */
			result = new Vector();

			/* Walk through the top level ResultSet data and build
			one object per record. */

			for(   boolean more = rs.first(); /* Start at first rec in rs */
					more;
						more = rs.next())
			{
				// Runs once per row. An empty table or an unmatched CnxID leaves the Vector empty,
				// not null.
				result.add(new b2wBuildObj(rs));
			}

		}

		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			// Always make sure result sets and statements are closed
			if (rs != null)
			{
				try
				{
					// Closed before the statement. Close failures are swallowed so the second
					// close still happens.
					rs.close();
				} catch (SQLException e) { ; }
				rs = null;
			}
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e) { ; }
				stmt = null;
			}
		}
		return result;
	}

	/* Getters/setters */
	public int getCnxID()
	{
		return CnxID;
	}
	public void setCnxID(int setMe)
	{
		CnxID = setMe;
	}
	public String getFilePath()
	{
		return FilePath;
	}
	public void setFilePath(String setMe)
	{
		FilePath = setMe;
	}
	public boolean getUseSelectiveSearch()
	{
		return UseSelectiveSearch;
	}
	public void setUseSelectiveSearch(boolean setMe)
	{
		UseSelectiveSearch = setMe;
	}
	public boolean getReservedBool()
	{
		return ReservedBool;
	}
	public void setReservedBool(boolean setMe)
	{
		ReservedBool = setMe;
	}
	public int getReservedLong()
	{
		return ReservedLong;
	}
	public void setReservedLong(int setMe)
	{
		ReservedLong = setMe;
	}
	public String getReservedText()
	{
		return ReservedText;
	}
	public void setReservedText(String setMe)
	{
		ReservedText = setMe;
	}

//*******************************************************************
	public int LoadTableRec(ResultSet rsIn)
//*******************************************************************
	{
		// Overwrites this object in column order. After a failure, earlier fields hold the new row
		// and later ones the old values. The result is 0, or 1 after a failure.
		int result = 0;
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			UseSelectiveSearch = rsIn.getBoolean(3);
			ReservedBool = rsIn.getBoolean(4);
			ReservedLong = rsIn.getInt(5);
			ReservedText = rsIn.getString(6);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			result = 1;
		}
		return result;
	}

//*******************************************************************
   // Method used to print out the database record
//*******************************************************************
	public String toString()
	{
		// Null strings show as "null".
		String result = "++++++++++++ BuildObj ++++++++++++\n";
		result += "    CnxID = "+CnxID+"\n";
		result += "    FilePath = "+FilePath+"\n";
		result += "    UseSelectiveSearch = "+UseSelectiveSearch+"\n";
		result += "    ReservedBool = "+ReservedBool+"\n";
		result += "    ReservedLong = "+ReservedLong+"\n";
		result += "    ReservedText = "+ReservedText+"\n";
		result += "----------------------------------------";
		return result;
	}
}
