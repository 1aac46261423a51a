package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * One row of the RoutineLink table. Columns are read by position in the table's column order, with
 * the same mapping as LoadTableRec.
 */
public class b2wRoutineLink
{

  static String tableName = "RoutineLink";
  private int RtnID;
  private int ViewID;
  private int TransactionOption;
  private boolean ReservedBool;
  private int ReservedLong;
  private String ReservedText;

  /**
   * Constructor for a b2wRoutineLink object.
   */
  public b2wRoutineLink()
  {
  }

  /**
   * Constructor for a b2wRoutineLink object.
   *
   * @param rec ResultSet of the database record for this object
   */
  public b2wRoutineLink( final ResultSet rec ) throws SQLException
  {
    // A failed read is thrown to the caller as an SQLException.
    try
    {
      this.RtnID = rec.getInt( 1 );
      this.ViewID = rec.getInt( 2 );
      this.TransactionOption = rec.getInt( 3 );
      this.ReservedBool = rec.getBoolean( 4 );
      this.ReservedLong = rec.getInt( 5 );
      this.ReservedText = rec.getString( 6 );
    }

      // catch any database specific exception...
    catch( Exception dbex )
    {
      throw new SQLException( dbex );
    }
  }

  /**
   * Load all <code>RoutineLink</code> from database.
   *
   * @param conn the database connection
   * @param ID The ViewID of database.  If '*' then get all rows.
   * @return new <code>Vector</code> with loaded rows.  Empty if none.
   * @throws SQLException if the query or a row cannot be read
   */
  public static Vector loadFromDatabase( final Connection conn, final String ID ) throws SQLException
  {
    Vector result = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // ID must not be null, or this throws before any query runs. "*" drops the ViewID filter and
    // returns every link.
    final boolean allRows = ID.compareToIgnoreCase( "*" ) == 0;
    String sql = "SELECT * FROM " + b2wRoutineLink.tableName + " WHERE ViewID = ?";
    if( allRows )
    {
      sql = "SELECT * FROM " + b2wRoutineLink.tableName;
    }

    try
    {
      // The result set must be scrollable because the loop begins with rs.first().
      stmt = conn.prepareStatement( sql, ResultSet.TYPE_SCROLL_SENSITIVE,
                                    ResultSet.CONCUR_UPDATABLE );
      if( !allRows )
      {
        // The ViewID is bound as text, not parsed as a number.
        stmt.setString( 1, ID );
      }
      rs = stmt.executeQuery();
      result = new Vector();

      for( boolean resultCursorNotAtEndOfResultSet = rs.first(); resultCursorNotAtEndOfResultSet;
           resultCursorNotAtEndOfResultSet = rs.next() )
      {
        // Links carry no child rows, so each one needs only its own columns.
        result.add( new b2wRoutineLink( rs ) );
      }
    }
      // catch any database specific exception...
    catch( SQLException e )
    {
      // The finally block still closes rs and stmt before this is thrown.
      throw e;
    }

      // clean up the result set and statement
    finally
    {
      // Errors on close are ignored. rs is closed before its statement.
      if( rs != null )
      {
        try
        {
          rs.close();
        }
        catch( SQLException ex )
        {

        }
      }
      if( stmt != null )
      {
        try
        {
          stmt.close();
        }
        catch( SQLException ese )
        {
        }
      }
    }

    return result;
  }


  public int getRtnID()
  {
    return RtnID;
  }

  public void setRtnID( final int RtnID )
  {
    this.RtnID = RtnID;
  }

  public int getViewID()
  {
    return ViewID;
  }

  public void setViewID( final int ViewID )
  {
    this.ViewID = ViewID;
  }

  public int getTransactionOption()
  {
    return TransactionOption;
  }

  public void setTransactionOption( final int TransactionOption )
  {
    this.TransactionOption = TransactionOption;
  }

  public boolean getReservedBool()
  {
    return ReservedBool;
  }

  public void setReservedBool( final boolean ReservedBool )
  {
    this.ReservedBool = ReservedBool;
  }

  public int getReservedLong()
  {
    return ReservedLong;
  }

  public void setReservedLong( final int ReservedLong )
  {
    this.ReservedLong = ReservedLong;
  }

  public String getReservedText()
  {
    return ReservedText;
  }

  public void setReservedText( final String ReservedText )
  {
    this.ReservedText = ReservedText;
  }

  /**
   * Returns 0, or 1 when a read fails.
   */
  public int LoadTableRec( final ResultSet rec )
  {
    int rc = 0;

    try
    {
      this.RtnID = rec.getInt( 1 );

      this.ViewID = rec.getInt( 2 );

      this.TransactionOption = rec.getInt( 3 );

      this.ReservedBool = rec.getBoolean( 4 );

      this.ReservedLong = rec.getInt( 5 );

      this.ReservedText = rec.getString( 6 );
    }

    catch( Exception e )
    {
      e.printStackTrace();
      rc = 1;
    }

    return rc;
  }

  public String toString()
  {
    String str = "";

    str += "++++++++++++ " + "RoutineLink" + " ++++++++++++\n";

    str += "    " + "RtnID" + " = " + RtnID + "\n";

    str += "    " + "ViewID" + " = " + ViewID + "\n";

    str += "    " + "TransactionOption" + " = " + TransactionOption + "\n";

    str += "    " + "ReservedBool" + " = " + ReservedBool + "\n";

    str += "    " + "ReservedLong" + " = " + ReservedLong + "\n";

    str += "    " + "ReservedText" + " = " + ReservedText + "\n";

    str += "----------------------------------------";

    return str;
  }
}
