package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

	/* Class wide constants */
public class b2wBuildOpt
{
	static String tableName = "BuildOpt";

	/* Class wide vars */
	/* Recordset info */
	private	int CnxID;
	private	String FilePath;
	private	boolean ReservedBool;
	private	int ReservedLong;
	private	String ReservedText;

	/* Constructor */
	public b2wBuildOpt()
	{
	}
	/**
	 * Five columns here, read by position: CnxID, FilePath, ReservedBool, ReservedLong,
	 * ReservedText. Adding a column ahead of any of them shifts every later read.
	 */
	public b2wBuildOpt(ResultSet rsIn) throws SQLException
	{
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			// A SQL NULL gives false or 0 for the boolean and int fields, and null for the string
			// fields.
			ReservedBool = rsIn.getBoolean(3);
			ReservedLong = rsIn.getInt(4);
			ReservedText = rsIn.getString(5);
		}
		catch (Exception ex)
		{
			// Thrown to the caller, so no partial object is returned.
			throw new SQLException(ex);
		}
	}

	/* Data access member */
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

		// A scrollable set is required because the walk opens with first().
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
				// No rows makes first() false, so the Vector comes back empty.
				result.add(new b2wBuildOpt(rs));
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
					// Closed before the statement. Errors from either close are ignored.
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
		// On failure, fields read before the bad column take the new row and the rest keep their
		// old values. Returns 0, or 1 after a failure.
		int result = 0;
		try
		{
			CnxID = rsIn.getInt(1);
			FilePath = rsIn.getString(2);
			ReservedBool = rsIn.getBoolean(3);
			ReservedLong = rsIn.getInt(4);
			ReservedText = rsIn.getString(5);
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
		String result = "++++++++++++ BuildOpt ++++++++++++\n";
		result += "    CnxID = "+CnxID+"\n";
		result += "    FilePath = "+FilePath+"\n";
		result += "    ReservedBool = "+ReservedBool+"\n";
		result += "    ReservedLong = "+ReservedLong+"\n";
		result += "    ReservedText = "+ReservedText+"\n";
		result += "----------------------------------------";
		return result;
	}
}
