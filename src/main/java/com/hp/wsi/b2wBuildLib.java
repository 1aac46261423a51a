package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*

  WSI.BuildLib class

  Holds one record of the BuildLib table.
*/

public class b2wBuildLib
{
	/* Class wide constants */
	static String tableName = "BuildLib";

	/* Class wide vars */
	/* Recordset info */
	private	int CnxID;
	private	String FilePath;
	private	String IncludeString;
	private	boolean ReservedBool;
	private	int ReservedLong;
	private	String ReservedText;

	/* Constructor */
	public b2wBuildLib()
	{
	}
	/**
	 * Fills the fields from the row the cursor is already on, by column position, so columns 1 to
	 * 6 must keep the order CnxID, FilePath, IncludeString, ReservedBool, ReservedLong,
	 * ReservedText.
	 */
	public b2wBuildLib(ResultSet rsIn) throws SQLException
	{
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			IncludeString = rsIn.getString(3);
			// A SQL NULL reads as false or 0 in the boolean and int columns, and as null in the
			// string columns.
			ReservedBool = rsIn.getBoolean(4);
			ReservedLong = rsIn.getInt(5);
			ReservedText = rsIn.getString(6);
		}
		catch (Exception ex)
		{
			// A failed read goes to the caller, so no partial object is handed back.
			throw new SQLException(ex);
		}
	}
	/**
	 * Passing "*" loads every row. Any other string is bound whole as the one CnxID to match. A
	 * null argument throws NullPointerException before any query runs. A failed query or walk
	 * throws its SQLException to the caller.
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

		// The set must be scrollable because the walk starts with first().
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
				// With no rows, first() is false and an empty Vector is returned.
				result.add(new b2wBuildLib(rs));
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
					// The result set is closed before its statement. Close errors are ignored so
					// the statement is still closed.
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
	public String getIncludeString()
	{
		return IncludeString;
	}
	public void setIncludeString(String setMe)
	{
		IncludeString = setMe;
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

	/**
	 * The same positional read as the constructor, but on a failure the fields already read keep
	 * their new values and the rest keep their old ones. Returns 0, or 1 when a read fails.
	 */
	public int LoadTableRec(ResultSet rsIn)
	{
		int result = 0;
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			IncludeString = rsIn.getString(3);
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
		// Null strings print as "null".
		String result = "++++++++++++ BuildLib ++++++++++++\n";
		result += "    CnxID = "+CnxID+"\n";
		result += "    FilePath = "+FilePath+"\n";
		result += "    IncludeString = "+IncludeString+"\n";
		result += "    ReservedBool = "+ReservedBool+"\n";
		result += "    ReservedLong = "+ReservedLong+"\n";
		result += "    ReservedText = "+ReservedText+"\n";
		result += "----------------------------------------";
		return result;
	}
}
