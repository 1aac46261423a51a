/*
 * Holds one row of the Eim table as nine fields, filled by column position from a JDBC ResultSet
 * either when constructed or later through LoadTableRec, and exposes them through getters, setters
 * and a toString dump. The caller must position the ResultSet on a row before either call, and
 * neither advances it. The constructor prints any read failure and carries on, leaving unread
 * fields at their defaults of 0, null or false, while LoadTableRec reports the failure by
 * returning 1.
 */
package com.hp.wsi;

import java.sql.ResultSet;

/** b2wEim holds a record of the Eim database table.
*/

public class b2wEim
{

	private int EimID;
	private int ViewID;
	private String Name;
	private String Description;
	private int MemEimID;
	private int TransactionOption;
	private boolean ReservedBool;
	private int ReservedLong;
	private String ReservedText;


	//**************************************************
	public b2wEim()
	{  // constructor
	}
	
	//**************************************************
	public b2wEim(ResultSet rst)
	{  // constructor
		// A failed read stops at that column, so only earlier fields are set and the caller gets
		// no sign of the failure.
		try
		{
			// Positions 1 to 9 assume the table's columns come in this field order, as a SELECT *
			// would return them.
			EimID = rst.getInt( 1);
			ViewID = rst.getInt( 2);
			Name = rst.getString( 3);
			Description = rst.getString( 4);
			MemEimID = rst.getInt( 5);
			TransactionOption = rst.getInt( 6);
			// Column 7 is read with getBoolean; under JDBC a NULL there yields false, and a NULL
			// in the int columns yields 0.
			ReservedBool = rst.getBoolean( 7);
			ReservedLong = rst.getInt( 8);
			ReservedText = rst.getString( 9);
		}
        catch (Exception th)
        {
			th.printStackTrace();
		}
	}
	
	//**************************************************
	public int getEimID()
	{
		return EimID;
	}
	//**************************************************
	public void setEimID(int EimID)
	{
		this.EimID = EimID;
	}

	//**************************************************
	public int getViewID()
	{
		return ViewID;
	}
	//**************************************************
	public void setViewID(int ViewID)
	{
		this.ViewID = ViewID;
	}

	//**************************************************
	public String getName()
	{
		return Name;
	}
	//**************************************************
	public void setName(String Name)
	{
		this.Name = Name;
	}

	//**************************************************
	public String getDescription()
	{
		return Description;
	}
	//**************************************************
	public void setDescription(String Description)
	{
		this.Description = Description;
	}

	//**************************************************
	public int getMemEimID()
	{
		return MemEimID;
	}
	//**************************************************
	public void setMemEimID(int MemEimID)
	{
		this.MemEimID = MemEimID;
	}

	//**************************************************
	public int getTransactionOption()
	{
		return TransactionOption;
	}
	//**************************************************
	public void setTransactionOption(int TransactionOption)
	{
		this.TransactionOption = TransactionOption;
	}

	//**************************************************
	public boolean getReservedBool()
	{
		return ReservedBool;
	}
	//**************************************************
	public void setReservedBool(boolean ReservedBool)
	{
		this.ReservedBool = ReservedBool;
	}

	//**************************************************
	public int getReservedLong()
	{
		return ReservedLong;
	}
	//**************************************************
	public void setReservedLong(int ReservedLong)
	{
		this.ReservedLong = ReservedLong;
	}

	//**************************************************
	public String getReservedText()
	{
		return ReservedText;
	}
	//**************************************************
	public void setReservedText(String ReservedText)
	{
		this.ReservedText = ReservedText;
	}

	//**************************************************
	public int LoadTableRec(ResultSet rst)
	{
		// Returns 0, or 1 when a read fails
		int rsltCond	= 0;

		// Same mapping as the constructor, so keep both in step. On failure the fields not yet
		// read keep their earlier values, and 1 is returned.
		try
		{
			EimID = rst.getInt( 1);
			ViewID = rst.getInt( 2);
			Name = rst.getString( 3);
			Description = rst.getString( 4);
			MemEimID = rst.getInt( 5);
			TransactionOption = rst.getInt( 6);
			ReservedBool = rst.getBoolean( 7);
			ReservedLong = rst.getInt( 8);
			ReservedText = rst.getString( 9);
		}
        catch (Exception th)
        {
			th.printStackTrace();
			// 1 is the only failure code, and the stack trace goes to standard error.
			rsltCond = 1;
		}

		return rsltCond;
	}
	//**************************************************
	public String toString()
	{
		// One "name = value" line per field between banner lines; null strings print as "null".
		String retValue = "++++++++++++ Eim ++++++++++++\n";
		retValue += "    EimID = " + EimID + "\n";
		retValue += "    ViewID = " + ViewID + "\n";
		retValue += "    Name = " + Name + "\n";
		retValue += "    Description = " + Description + "\n";
		retValue += "    MemEimID = " + MemEimID + "\n";
		retValue += "    TransactionOption = " + TransactionOption + "\n";
		retValue += "    ReservedBool = " + ReservedBool + "\n";
		retValue += "    ReservedLong = " + ReservedLong + "\n";
		retValue += "    ReservedText = " + ReservedText + "\n";
		retValue += "----------------------------------------";

		return retValue;
	}

 }
