package com.hp.wsi;

/**
 * <p>Title: b2wPrimitive</p>
 * <p>Description: This class is a DAO (Data Access Object) for handling
 * primitive based data types that are used in passed parameters and the
 * generation of structures.
 * </p>
 *
 */
public class b2wPrimitive {
	private String name = "";
	private int typevalue = 0;
	private int size = 0;
	private int scale = 0;
	private String vmsType = "";
	private int nullTerm = 0;
	/**
	 * Unless the six-argument constructor or setFixedFlag is used, a primitive counts as fixed (1)
	 * and not null-terminated (0).
	 */
	private int fixedFlag = 1;
	
	/**
	 * Constructor.
	 */
	public b2wPrimitive() {
	}

	/**
	 * Constructor for a b2wPrimitive instance.
	 * 
	 * @param name - string value representing the name of the field (or parameter) 
	 * @param typevalue - integer value representing the type/size of the parameter.
	 */
	public b2wPrimitive(String name, int typevalue) {
		this.name = name;
		this.typevalue = typevalue;
		this.vmsType = b2wDataUtility.getTypeString(this.typevalue);
		// Size always comes from the type here; scale stays 0.
		this.size = b2wDataUtility.getDatatypeSize(this.typevalue);
	}
	
	/**
	 * Constructor for a b2wPrimitive instance.
	 * 
	 * @param name - string value representing the name of the field (or parameter) 
	 * @param typevalue - integer value representing the type/size of the parameter
	 * @param size  - integer value
	 * @param scale - integer value
	 */
	public b2wPrimitive(String name, int typevalue, int size, int scale) {
		this.name = name;
		this.typevalue = typevalue;
		this.vmsType = b2wDataUtility.getTypeString(this.typevalue);
		this.size = size;
		this.scale = scale;
		// A size of 0 falls back to the type's own size, so only a non-zero size overrides it.
		if (this.size == 0) {
			this.size = b2wDataUtility.getDatatypeSize(this.typevalue);
		}
	}
	
	/**
	 * Constructor for a b2wPrimitive instance.
	 * 
	 * @param name - string value representing the name of the field (or parameter) 
	 * @param typevalue - integer value representing the type/size of the parameter
	 * @param size  - integer value
	 * @param scale - integer value
	 * @param nullTerminated - boolean value
	 * @param fixed - boolean value
	 */
	public b2wPrimitive(String name, int typevalue, int size, int scale, boolean nullTerminated, boolean fixed) {
		this.name = name;
		this.typevalue = typevalue;
		this.vmsType = b2wDataUtility.getTypeString(this.typevalue);
		this.size = size;
		this.scale = scale;
		if (this.size == 0) {
			this.size = b2wDataUtility.getDatatypeSize(this.typevalue);
		}
		// Flags are kept as 1 or 0 ints, and the getters return them in that form.
		if (nullTerminated) {
			this.nullTerm = 1;
		} else {
			this.nullTerm = 0;
		}
		
		if (fixed) {
			this.fixedFlag = 1;
		} else {
			this.fixedFlag = 0;
		}

	}

	/**
	 * Accessor method for name attribute
	 *
	 * @return gettable value of name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Modifier method for name attribute
	 *
	 * @param newName - settable value of name
	 */
	public void setName(String newName) {
		this.name = newName;
	}

	/**
	 * Accessor method for size attribute
	 *
	 * @return gettable value of size
	 */
	public int getSize() {
		return size;
	}

	/**
	 * Modifier method for size attribute
	 *
	 * @param newSize - settable value of size
	 */
	public void setSize(int newSize) {
		this.size = newSize;
	}

	/**
	 * Accessor method for scale attribute
	 *
	 * @return gettable value of scale
	 */
	public int getScale() {
		return scale;
	}

	/**
	 * Modifier method for scale attribute
	 *
	 * @param newScale - settable value of scale
	 */
	public void setScale(int newScale) {
		this.scale = newScale;
	}

	/**
	 * Accessor method for vmsType attribute
	 *
	 * @return gettable value of vmsType
	 */
	public String getVmsType() {
		return vmsType;
	}

	/**
	 * Modifier method for vmsType attribute
	 *
	 * @param newVmsType - settable value of vmsType
	 */
	public void setVmsType(String newVmsType) {
		this.vmsType = newVmsType;
	}

	/**
	 * Modifier method for vmsType attribute, but input is a
	 * type value instead of the string value.
	 *
	 * @param newType - the int value for the type as opposed to its vms name.
	 */
	public void setVmsType(int newType) {
		// Only the type name string changes. typevalue keeps the old type, and with it
		// isStringPrim and isDecimalPrim.
		this.vmsType = b2wDataUtility.getTypeString(newType);
	}

	/**
	 * Accessor method for nullTerm attribute
	 *
	 * @return gettable value of nullTerm
	 */
	public int getNullTerm() {
		return nullTerm;
	}

	/**
	 * Modifier method for nullTerm attribute
	 *
	 * @param newNullTerm - settable value of nullTerm
	 */
	public void setNullTerm(boolean newNullTerm) {
		if (newNullTerm) {
			this.nullTerm = 1;
		} else {
			this.nullTerm = 0;
		}
	}

	/**
	 * Accessor method for fixedFlag attribute
	 *
	 * @return gettable value of fixedFlag
	 */
	public int getFixedFlag() {
		return fixedFlag;
	}

	/**
	 * Modifier method for fixedFlag attribute
	 *
	 * @param newFixedFlag - settable value of fixedFlag
	 */
	public void setFixedFlag(boolean newFixedFlag) {
		if (newFixedFlag) {
			this.fixedFlag = 1;
		} else {
			this.fixedFlag = 0;
		}
	}
	
	/**
	 * Method to determine if the Primitive value is a STRING datatype.
	 * 
	 * @return boolean - true=STRING datatype, false=non-STRING datatype
	 */
	public boolean isStringPrim() {
		return b2wDataUtility.isStringParam(this.typevalue);
	}

	/**
	 * Method to determine if the Primitive value is a DECIMAL datatype.
	 * 
	 * @return boolean - true=DECIMAL datatype, false=non-DECIMAL datatype
	 */
	public boolean isDecimalPrim() {
		return b2wDataUtility.isDecimalParam(this.typevalue);
	}

	/**
	 * Method to see if the input object is a b2wPrimitive with the same
	 * name (compared case-insensitively) as the current instance.
	 * 
	 * @param obj - Object to compare.
	 * @return boolean - true=match, false=mismatch
	 */
	public boolean equals(Object obj) {
		b2wPrimitive tstObj = null;
		
		if (obj == null) {
			return false;
		}
		
		try {
			// Any object that is not a b2wPrimitive returns false through the failed cast.
			tstObj = (b2wPrimitive)obj;
		} catch (ClassCastException ex) {
			return false;
		}
		
		// same instance
		if (this == obj) { 
			return true;
		}
		
		// Equality rests on the name alone, ignoring case, type and size. For example, "Count" and
		// "COUNT" match even with different typevalues. A null name throws NullPointerException
		// here.
		if (this.name.compareToIgnoreCase(tstObj.getName()) == 0) {
			return true;
		}
		
		return false;
	}

}
