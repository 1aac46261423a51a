/*
 * Maps rows of the Routine table onto mutable objects. Each object holds one row's thirteen
 * columns, read by position, plus a Vector of parameter objects and an untyped datatype slot. The
 * static loadFromDatabase runs one query for a connection id, or for every row when given "*". It
 * builds one object per row through the ResultSet constructor, then issues a further
 * b2wParameter.loadFromDatabase query keyed by that object's RtnID before adding it to the result.
 * The ResultSet constructor and LoadTableRec read the same column positions; the first throws on
 * failure, while the second prints the stack trace and returns a status code.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class b2wRoutine
{

  /**
   * Package-visible and not final, and concatenated straight into the SQL text of
   * loadFromDatabase, so reassigning it changes the table every later query reads.
   */
  static String tableName = "Routine";
  private int RtnID;
  private int CnxID;
  private String Name;
  private String Description;
  private String Group;
  private boolean IsAcmsStatus;
  /**
   * Held as a boolean and read from column 7 with getBoolean, whatever the name suggests.
   */
  private boolean SelectionString;
  private boolean DynamicAppName;
  private String ContainerFilePath;
  private int Language;
  private boolean ReservedBool;
  private int ReservedLong;
  private String ReservedText;

  /**
   * Starts null and is changed only through setDatatype; neither loader nor toString touches it.
   */
  private Object datatype = null;
  /**
   * Starts as an empty Vector so addParam works on a default-constructed object; loadFromDatabase
   * replaces it wholesale through setParams.
   */
  private Vector params = new Vector();

  /**
   * Constructor for a b2wRoutine object.
   */
  public b2wRoutine()
  {
  }

  /**
   * Constructor for a b2wRoutine object.
   *
   * @param rec ResultSet of the database record for this object
   */
  public b2wRoutine( final ResultSet rec ) throws SQLException
  {
    // If a column read fails, the exception is thrown to the caller as an SQLException.
    try
    {
      // Columns are read by position 1 to 13, so the table's column order must match this
      // sequence; an inserted or reordered column shifts values into the wrong fields or fails a
      // type conversion. Under JDBC, getInt and getBoolean yield 0 and false for SQL NULL, and
      // getString yields null.
      this.RtnID = rec.getInt( 1 );
      this.CnxID = rec.getInt( 2 );
      this.Name = rec.getString( 3 );
      this.Description = rec.getString( 4 );
      this.Group = rec.getString( 5 );
      this.IsAcmsStatus = rec.getBoolean( 6 );
      this.SelectionString = rec.getBoolean( 7 );
      this.DynamicAppName = rec.getBoolean( 8 );
      this.ContainerFilePath = rec.getString( 9 );
      this.Language = rec.getInt( 10 );
      this.ReservedBool = rec.getBoolean( 11 );
      this.ReservedLong = rec.getInt( 12 );
      this.ReservedText = rec.getString( 13 );
    }

      // catch any database specific exception...
    catch( Exception dbex )
    {
      // Any exception, not only SQLException, is wrapped here with the original kept as the cause.
      throw new SQLException( dbex );
    }
  }

  /**
   * Load all <code>Routine</code> from database.
   *
   * @param conn the database connection
   * @param ID The CnxID of database.  If '*' then get all rows.
   * @return new <code>Vector</code> with loaded rows.  Empty if none.
   * @throws SQLException if the query, or a routine's parameters, cannot be read
   */
  public static Vector loadFromDatabase( final Connection conn, final String ID ) throws SQLException
  {
    Vector result = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // ID must not be null, since compareToIgnoreCase is called on it directly. Only the single
    // string "*" selects all rows; for example, "12" builds the WHERE CnxID = ? form.
    final boolean allRows = ID.compareToIgnoreCase( "*" ) == 0;
    String sql = "SELECT * FROM " + b2wRoutine.tableName + " WHERE CnxID = ?";
    if( allRows )
    {
      sql = "SELECT * FROM " + b2wRoutine.tableName;
    }

    try
    {
      // A scrollable cursor is required because the loop starts with rs.first(), which JDBC
      // rejects on a forward-only result set.
      stmt = conn.prepareStatement( sql, ResultSet.TYPE_SCROLL_SENSITIVE,
                                    ResultSet.CONCUR_UPDATABLE );
      if( !allRows )
      {
        // ID is bound as a string while CnxID is read back as an int, so the conversion is left to
        // the driver or database.
        stmt.setString( 1, ID );
      }
      rs = stmt.executeQuery();
      // Created only after the query succeeds; when no row matches, first() returns false and this
      // empty Vector is returned.
      result = new Vector();

      for( boolean resultCursorNotAtEndOfResultSet = rs.first(); resultCursorNotAtEndOfResultSet;
           resultCursorNotAtEndOfResultSet = rs.next() )
      {
        final b2wRoutine rtnRec = new b2wRoutine( rs );
        // Runs a separate parameter query on the same connection while rs is still open, so N
        // routines cost N+1 queries. A failure there propagates and the partly built Vector is
        // discarded.
        rtnRec.setParams( b2wParameter.loadFromDatabase( conn, Integer.toString( rtnRec.getRtnID() ) ) );
        result.add( rtnRec );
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

    // Never null here, because every failure path above throws instead of reaching this return.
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

  public int getCnxID()
  {
    return CnxID;
  }

  public void setCnxID( final int CnxID )
  {
    this.CnxID = CnxID;
  }

  public String getName()
  {
    return Name;
  }

  public void setName( final String Name )
  {
    this.Name = Name;
  }

  public String getDescription()
  {
    return Description;
  }

  public void setDescription( final String Description )
  {
    this.Description = Description;
  }

  public String getGroup()
  {
    return Group;
  }

  public void setGroup( final String Group )
  {
    this.Group = Group;
  }

  public boolean getIsAcmsStatus()
  {
    return IsAcmsStatus;
  }

  public void setIsAcmsStatus( final boolean IsAcmsStatus )
  {
    this.IsAcmsStatus = IsAcmsStatus;
  }

  public boolean getSelectionString()
  {
    return SelectionString;
  }

  public void setSelectionString( final boolean SelectionString )
  {
    this.SelectionString = SelectionString;
  }

  public boolean getDynamicAppName()
  {
    return DynamicAppName;
  }

  public void setDynamicAppName( final boolean DynamicAppName )
  {
    this.DynamicAppName = DynamicAppName;
  }

  public String getContainerFilePath()
  {
    return ContainerFilePath;
  }

  public void setContainerFilePath( final String ContainerFilePath )
  {
    this.ContainerFilePath = ContainerFilePath;
  }

  public int getLanguage()
  {
    return Language;
  }

  public void setLanguage( final int Language )
  {
    this.Language = Language;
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
   * Uses the same column mapping as the ResultSet constructor, so change both together. Returns
   * 0, or 1 when a read fails.
   */
  public int LoadTableRec( final ResultSet rec )
  {
    int rc = 0;

    try
    {
      this.RtnID = rec.getInt( 1 );

      this.CnxID = rec.getInt( 2 );

      this.Name = rec.getString( 3 );

      this.Description = rec.getString( 4 );

      this.Group = rec.getString( 5 );

      this.IsAcmsStatus = rec.getBoolean( 6 );

      this.SelectionString = rec.getBoolean( 7 );

      this.DynamicAppName = rec.getBoolean( 8 );

      this.ContainerFilePath = rec.getString( 9 );

      this.Language = rec.getInt( 10 );

      this.ReservedBool = rec.getBoolean( 11 );

      this.ReservedLong = rec.getInt( 12 );

      this.ReservedText = rec.getString( 13 );
    }

    catch( Exception e )
    {
      e.printStackTrace();
      // Fields read before the failing column keep their new values and later ones keep their old
      // values, so a return of 1 can leave the object partly updated.
      rc = 1;
    }

    return rc;
  }

  /**
   * Lists the thirteen column fields only; params and datatype are left out.
   */
  public String toString()
  {
    String str = "";

    str += "++++++++++++ " + "Routine" + " ++++++++++++\n";

    str += "    " + "RtnID" + " = " + RtnID + "\n";

    str += "    " + "CnxID" + " = " + CnxID + "\n";

    str += "    " + "Name" + " = " + Name + "\n";

    str += "    " + "Description" + " = " + Description + "\n";

    str += "    " + "Group" + " = " + Group + "\n";

    str += "    " + "IsAcmsStatus" + " = " + IsAcmsStatus + "\n";

    str += "    " + "SelectionString" + " = " + SelectionString + "\n";

    str += "    " + "DynamicAppName" + " = " + DynamicAppName + "\n";

    str += "    " + "ContainerFilePath" + " = " + ContainerFilePath + "\n";

    str += "    " + "Language" + " = " + Language + "\n";

    str += "    " + "ReservedBool" + " = " + ReservedBool + "\n";

    str += "    " + "ReservedLong" + " = " + ReservedLong + "\n";

    str += "    " + "ReservedText" + " = " + ReservedText + "\n";

    str += "----------------------------------------";

    return str;
  }

  public Vector getParams()
  {
    return params;
  }

  /**
   * Stores the caller's Vector reference itself, so later addParam calls modify that same Vector;
   * passing null makes addParam throw NullPointerException.
   */
  public void setParams( final Vector params )
  {
    this.params = params;
  }

  public void addParam( final b2wParameter parm )
  {
    params.add( parm );
  }

  public Object getDatatype()
  {
    return datatype;
  }

  public void setDatatype( final Object datatype )
  {
    this.datatype = datatype;
  }
}
