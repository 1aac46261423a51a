/*
 * Maps rows of the Structure table onto mutable objects holding twenty-five columns by position.
 * Each object also carries in-memory state: a Vector of field objects, a name, a padded size and a
 * sizeDone flag. loadFromDatabase selects rows whose ParentStructType is '$' for one connection
 * id, or every row of the table for "*". For each row it loads the field list through
 * b2wField.loadFromDatabase, keyed by the caller's ID and the row's StructType. name follows
 * StructType, because both loaders and setStructType copy StructType into it, while setName can
 * set it independently. paddedSize and sizeDone are only stored and returned through their
 * accessors.
 */
package com.hp.wsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class b2wStructure
{

  /**
   * Package-visible and not final, and concatenated directly into every SQL string built by
   * loadFromDatabase.
   */
  static String tableName = "Structure";
  private int CnxID;
  private String StructType;
  private String ParentStructType;
  private String StructName;
  private int FieldAlignment;
  private int BaseAlignment;
  private boolean IsChild;
  private int DatatypeIdx;
  private boolean IsArray;
  private boolean IsRowByCol;
  private int DescriptorType;
  private String ArrayDim;
  private int Size;
  private int Scale;
  private int PassingMechanism;
  private int Usage;
  private boolean IsFixed;
  private boolean IsNullTerminated;
  private int BeingUsed;
  private int DiagnosticCode;
  private int Ordinal;
  private String Description;
  private boolean ReservedBool;
  private int ReservedLong;
  private String ReservedText;

  /**
   * Starts at 0, with sizeDone starting false; no loader or toString reads or writes either value,
   * only their accessors.
   */
  private int paddedSize = 0;
  /**
   * Starts empty so addField works on a default-constructed object; loadFromDatabase replaces the
   * whole Vector through setFields.
   */
  private Vector fields = new Vector();
  /**
   * Starts empty and is overwritten with StructType by both loaders and by setStructType.
   */
  private String name = "";
  private boolean sizeDone = false;

  /**
   * Constructor for a b2wStructure object.
   */
  public b2wStructure()
  {
  }

  /**
   * Constructor for a b2wStructure object.
   *
   * @param rec ResultSet of the database record for this object
   */
  public b2wStructure( final ResultSet rec ) throws SQLException
  {
    // A failed read is thrown to the caller as an SQLException.
    try
    {
      // Columns are read by position 1 to 25, so the table's column order must match this sequence
      // exactly; adding or reordering a column shifts every later value.
      this.CnxID = rec.getInt( 1 );
      this.StructType = rec.getString( 2 );
      // Copied right after StructType so the two agree after loading; a SQL NULL StructType leaves
      // both null, since getString returns null for NULL.
      this.name = this.StructType;
      this.ParentStructType = rec.getString( 3 );
      this.StructName = rec.getString( 4 );
      this.FieldAlignment = rec.getInt( 5 );
      this.BaseAlignment = rec.getInt( 6 );
      this.IsChild = rec.getBoolean( 7 );
      this.DatatypeIdx = rec.getInt( 8 );
      this.IsArray = rec.getBoolean( 9 );
      this.IsRowByCol = rec.getBoolean( 10 );
      this.DescriptorType = rec.getInt( 11 );
      this.ArrayDim = rec.getString( 12 );
      this.Size = rec.getInt( 13 );
      this.Scale = rec.getInt( 14 );
      this.PassingMechanism = rec.getInt( 15 );
      this.Usage = rec.getInt( 16 );
      this.IsFixed = rec.getBoolean( 17 );
      this.IsNullTerminated = rec.getBoolean( 18 );
      this.BeingUsed = rec.getInt( 19 );
      this.DiagnosticCode = rec.getInt( 20 );
      this.Ordinal = rec.getInt( 21 );
      this.Description = rec.getString( 22 );
      this.ReservedBool = rec.getBoolean( 23 );
      this.ReservedLong = rec.getInt( 24 );
      this.ReservedText = rec.getString( 25 );
    }

      // catch any database specific exception...
    catch( Exception dbex )
    {
      // Any exception, including runtime ones, is rethrown as an SQLException with the original
      // kept as the cause.
      throw new SQLException( dbex );
    }
  }

  /**
   * Load all top-level <code>Structure</code> rows (ParentStructType '$') from database.
   *
   * @param conn the database connection
   * @param ID The CnxID of database.  If '*' then get all rows.
   * @return new <code>Vector</code> with loaded rows.  Empty if none.
   * @throws SQLException if the query, or a structure's fields, cannot be read
   */
  public static Vector loadFromDatabase( final Connection conn, final String ID ) throws SQLException
  {
    Vector result = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // ID must not be null, because compareToIgnoreCase is called on it directly; only "*" switches
    // to the unfiltered query.
    final boolean allRows = ID.compareToIgnoreCase( "*" ) == 0;
    // The filtered form returns only rows whose ParentStructType is '$' for the given CnxID, but
    // the "*" form has no such filter and returns rows with any ParentStructType for every
    // connection.
    String sql = "SELECT * FROM " + b2wStructure.tableName + " WHERE ParentStructType = '$' AND CnxID = ?";
    if( allRows )
    {
      sql = "SELECT * FROM " + b2wStructure.tableName;
    }

    try
    {
      // A scrollable cursor is needed because iteration begins with rs.first(), which JDBC refuses
      // on a forward-only result set.
      stmt = conn.prepareStatement( sql, ResultSet.TYPE_SCROLL_SENSITIVE,
                                    ResultSet.CONCUR_UPDATABLE );
      if( !allRows )
      {
        stmt.setString( 1, ID );
      }
      rs = stmt.executeQuery();
      // Created only after the query succeeds, so no matching rows give an empty Vector rather
      // than null.
      result = new Vector();

      for( boolean resultCursorNotAtEndOfResultSet = rs.first(); resultCursorNotAtEndOfResultSet;
           resultCursorNotAtEndOfResultSet = rs.next() )
      {
        final b2wStructure strctRec = new b2wStructure( rs );
        // Passes the method's ID argument, not the row's own CnxID, along with StructType; under
        // "*" the string "*" is what b2wField receives. Each row costs one more query on the same
        // connection while rs is still open, and a failure there propagates and drops the partial
        // result.
        strctRec.setFields( b2wField.loadFromDatabase( conn, ID, strctRec.getStructType() ) );
        result.add( strctRec );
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

    // Never null at this point, since each failure path above throws before reaching the return.
    return result;
  }


  public int getCnxID()
  {
    return CnxID;
  }

  public void setCnxID( final int CnxID )
  {
    this.CnxID = CnxID;
  }

  public String getStructType()
  {
    return StructType;
  }

  /**
   * Also resets name to the new StructType, so a name set earlier through setName is replaced by
   * the new StructType.
   */
  public void setStructType( final String StructType )
  {
    this.StructType = StructType;
    name = StructType;
  }

  public String getParentStructType()
  {
    return ParentStructType;
  }

  public void setParentStructType( final String ParentStructType )
  {
    this.ParentStructType = ParentStructType;
  }

  public String getStructName()
  {
    return StructName;
  }

  public void setStructName( final String StructName )
  {
    this.StructName = StructName;
  }

  public int getFieldAlignment()
  {
    return FieldAlignment;
  }

  public void setFieldAlignment( final int FieldAlignment )
  {
    this.FieldAlignment = FieldAlignment;
  }

  public int getBaseAlignment()
  {
    return BaseAlignment;
  }

  public void setBaseAlignment( final int BaseAlignment )
  {
    this.BaseAlignment = BaseAlignment;
  }

  public boolean getIsChild()
  {
    return IsChild;
  }

  public void setIsChild( final boolean IsChild )
  {
    this.IsChild = IsChild;
  }

  public int getDatatypeIdx()
  {
    return DatatypeIdx;
  }

  public void setDatatypeIdx( final int DatatypeIdx )
  {
    this.DatatypeIdx = DatatypeIdx;
  }

  public boolean getIsArray()
  {
    return IsArray;
  }

  public void setIsArray( final boolean IsArray )
  {
    this.IsArray = IsArray;
  }

  public boolean getIsRowByCol()
  {
    return IsRowByCol;
  }

  public void setIsRowByCol( final boolean IsRowByCol )
  {
    this.IsRowByCol = IsRowByCol;
  }

  public int getDescriptorType()
  {
    return DescriptorType;
  }

  public void setDescriptorType( final int DescriptorType )
  {
    this.DescriptorType = DescriptorType;
  }

  public String getArrayDim()
  {
    return ArrayDim;
  }

  public void setArrayDim( final String ArrayDim )
  {
    this.ArrayDim = ArrayDim;
  }

  public int getSize()
  {
    return Size;
  }

  public void setSize( final int Size )
  {
    this.Size = Size;
  }

  public int getScale()
  {
    return Scale;
  }

  public void setScale( final int Scale )
  {
    this.Scale = Scale;
  }

  public int getPassingMechanism()
  {
    return PassingMechanism;
  }

  public void setPassingMechanism( final int PassingMechanism )
  {
    this.PassingMechanism = PassingMechanism;
  }

  public int getUsage()
  {
    return Usage;
  }

  public void setUsage( final int Usage )
  {
    this.Usage = Usage;
  }

  public boolean getIsFixed()
  {
    return IsFixed;
  }

  public void setIsFixed( final boolean IsFixed )
  {
    this.IsFixed = IsFixed;
  }

  public boolean getIsNullTerminated()
  {
    return IsNullTerminated;
  }

  public void setIsNullTerminated( final boolean IsNullTerminated )
  {
    this.IsNullTerminated = IsNullTerminated;
  }

  public int getBeingUsed()
  {
    return BeingUsed;
  }

  public void setBeingUsed( final int BeingUsed )
  {
    this.BeingUsed = BeingUsed;
  }

  public int getDiagnosticCode()
  {
    return DiagnosticCode;
  }

  public void setDiagnosticCode( final int DiagnosticCode )
  {
    this.DiagnosticCode = DiagnosticCode;
  }

  public int getOrdinal()
  {
    return Ordinal;
  }

  public void setOrdinal( final int Ordinal )
  {
    this.Ordinal = Ordinal;
  }

  public String getDescription()
  {
    return Description;
  }

  public void setDescription( final String Description )
  {
    this.Description = Description;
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
   * Uses the same column mapping as the ResultSet constructor, including the name copy, so change
   * both together. Returns 0, or 1 when a read fails.
   */
  public int LoadTableRec( final ResultSet rec )
  {
    int rc = 0;

    try
    {
      this.CnxID = rec.getInt( 1 );

      this.StructType = rec.getString( 2 );
      // Keeps name in step with StructType, just as the ResultSet constructor does.
      this.name = this.StructType;

      this.ParentStructType = rec.getString( 3 );

      this.StructName = rec.getString( 4 );

      this.FieldAlignment = rec.getInt( 5 );

      this.BaseAlignment = rec.getInt( 6 );

      this.IsChild = rec.getBoolean( 7 );

      this.DatatypeIdx = rec.getInt( 8 );

      this.IsArray = rec.getBoolean( 9 );

      this.IsRowByCol = rec.getBoolean( 10 );

      this.DescriptorType = rec.getInt( 11 );

      this.ArrayDim = rec.getString( 12 );

      this.Size = rec.getInt( 13 );

      this.Scale = rec.getInt( 14 );

      this.PassingMechanism = rec.getInt( 15 );

      this.Usage = rec.getInt( 16 );

      this.IsFixed = rec.getBoolean( 17 );

      this.IsNullTerminated = rec.getBoolean( 18 );

      this.BeingUsed = rec.getInt( 19 );

      this.DiagnosticCode = rec.getInt( 20 );

      this.Ordinal = rec.getInt( 21 );

      this.Description = rec.getString( 22 );

      this.ReservedBool = rec.getBoolean( 23 );

      this.ReservedLong = rec.getInt( 24 );

      this.ReservedText = rec.getString( 25 );
    }

    catch( Exception e )
    {
      e.printStackTrace();
      // A failing column leaves earlier fields with their new values and later ones with their old
      // values, so a return of 1 can mean a partly updated object.
      rc = 1;
    }

    return rc;
  }

  /**
   * Lists the twenty-five column fields only; name, fields, paddedSize and sizeDone are left out
   * of the text.
   */
  public String toString()
  {
    String str = "";

    str += "++++++++++++ " + "Structure" + " ++++++++++++\n";

    str += "    " + "CnxID" + " = " + CnxID + "\n";

    str += "    " + "StructType" + " = " + StructType + "\n";

    str += "    " + "ParentStructType" + " = " + ParentStructType + "\n";

    str += "    " + "StructName" + " = " + StructName + "\n";

    str += "    " + "FieldAlignment" + " = " + FieldAlignment + "\n";

    str += "    " + "BaseAlignment" + " = " + BaseAlignment + "\n";

    str += "    " + "IsChild" + " = " + IsChild + "\n";

    str += "    " + "DatatypeIdx" + " = " + DatatypeIdx + "\n";

    str += "    " + "IsArray" + " = " + IsArray + "\n";

    str += "    " + "IsRowByCol" + " = " + IsRowByCol + "\n";

    str += "    " + "DescriptorType" + " = " + DescriptorType + "\n";

    str += "    " + "ArrayDim" + " = " + ArrayDim + "\n";

    str += "    " + "Size" + " = " + Size + "\n";

    str += "    " + "Scale" + " = " + Scale + "\n";

    str += "    " + "PassingMechanism" + " = " + PassingMechanism + "\n";

    str += "    " + "Usage" + " = " + Usage + "\n";

    str += "    " + "IsFixed" + " = " + IsFixed + "\n";

    str += "    " + "IsNullTerminated" + " = " + IsNullTerminated + "\n";

    str += "    " + "BeingUsed" + " = " + BeingUsed + "\n";

    str += "    " + "DiagnosticCode" + " = " + DiagnosticCode + "\n";

    str += "    " + "Ordinal" + " = " + Ordinal + "\n";

    str += "    " + "Description" + " = " + Description + "\n";

    str += "    " + "ReservedBool" + " = " + ReservedBool + "\n";

    str += "    " + "ReservedLong" + " = " + ReservedLong + "\n";

    str += "    " + "ReservedText" + " = " + ReservedText + "\n";

    str += "----------------------------------------";

    return str;
  }

  public Vector getFields()
  {
    return fields;
  }

  public void addField( final b2wField fld )
  {
    fields.add( fld );
  }

  /**
   * Stores the caller's Vector reference itself, so addField then modifies that same Vector, and a
   * null argument makes addField throw NullPointerException.
   */
  public void setFields( final Vector fields )
  {
    this.fields = fields;
  }

  public int getPaddedSize()
  {
    return paddedSize;
  }

  /**
   * Stored as given, with no check against sizeDone; the two values are set independently.
   */
  public void setPaddedSize( final int paddedSize )
  {
    this.paddedSize = paddedSize;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Changes only name and leaves StructType as it was, so the two can differ until setStructType
   * or a loader runs again.
   */
  public void setName( final String name )
  {
    this.name = name;
  }

  public boolean isSizeDone()
  {
    return sizeDone;
  }

  public void setSizeDone( final boolean sizeDone )
  {
    this.sizeDone = sizeDone;
  }
}
