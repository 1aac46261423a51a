/*
 * Translates OpenVMS descriptor data type codes into what a caller needs to lay out and name a
 * parameter: byte size, alignment, descriptor class, the DSC$K name, and type names for C, Java,
 * holder classes and web service schemas. Nearly every lookup indexes a private table by the
 * numeric data type value, so each table must stay parallel to the DSC$K_DTYPE constants, with
 * slot i describing type i. DSC$K_DTYPE_STRUCT (77) lies outside every table, so each lookup tests
 * for it first and returns a fixed answer. getVMSfromBWX and getDatatype(String) run the other
 * way, scanning a table for a match and returning the index where it was found. All members are
 * static and the methods only read the tables.
 */
package com.hp.wsi;

public  class b2wDataUtility
    {
        // Class values
        public final static int DSC$K_CLASS_S        =	1	;		// Fixed length, string or structure
        /**
         * Of these class codes, getdscClass returns only S, D, SD and VS; no method here produces
         * the array classes.
         */
        public final static int DSC$K_CLASS_D        =	2	;		// Dynamic
        public final static int DSC$K_CLASS_A        =	4	;		// Array
        public final static int DSC$K_CLASS_SD	=9;	  	// Fixed length, byte decimal string
        public final static int DSC$K_CLASS_NCA      =10	;		// Array dynamic
        public final static int DSC$K_CLASS_VS 	=11;  		// Varying string
        public final static int DSC$K_CLASS_VSA 	=12;		// Varying dynamic string array

        // Data type values for openVMS
        public static int DSC$K_DTYPE_Z       =0;			// Unspecified
        public static int DSC$K_DTYPE_V       =1;			// Bit
        public static int DSC$K_DTYPE_BU      =2;				// byte integer unsigned
        public static int DSC$K_DTYPE_WU      =3;				// word integer unsigned
        public static int DSC$K_DTYPE_LU      =4;				// long integer unsigned
        public static int DSC$K_DTYPE_QU      =5;				// quadword integer unsigned
        public static int DSC$K_DTYPE_B       =6;				// byte integer (signed)
        public static int DSC$K_DTYPE_W       =7;				// word integer (signed)
        public static int DSC$K_DTYPE_L       =8;				// longword integer (signed)
        public static int DSC$K_DTYPE_Q       =9;				// quadword integer (signed)
        public static int DSC$K_DTYPE_F       =10;			// Single-precision floating point
        public static int DSC$K_DTYPE_D       =11;			// Double-precision floating point
        public static int DSC$K_DTYPE_FC      =12;			// Complex
        public static int DSC$K_DTYPE_DC      =13;			// Double-precision complex
        public static int DSC$K_DTYPE_T       =14;			// ASCII character string
        /**
         * NU through P (15 to 21) must stay one contiguous run of values, because isDecimalParam
         * tests the range rather than each value.
         */
        public static int DSC$K_DTYPE_NU   =	15;//Numeric unsigned
        public static int DSC$K_DTYPE_NL   =	16;//Numeric leading separate sign
        public static int DSC$K_DTYPE_NLO      =17;//Numeric leading overpunched sign
        public static int DSC$K_DTYPE_NR      =	18;//Numeric trailing sep sign
        public static int DSC$K_DTYPE_NRO      =19;//Numeric trailing overpunched sign
        public static int DSC$K_DTYPE_NZ      =	20;//Numeric zoned sign
        public static int DSC$K_DTYPE_P       =21;			// Numeric packed
        public static int DSC$K_DTYPE_ZI      =22;				// Sequence of instructions
        public static int DSC$K_DTYPE_ZEM     =23;			// Procedure entry mask
        public static int DSC$K_DTYPE_DSC     =24;			// Descriptor
        public static int DSC$K_DTYPE_OU      =25;			// Octaword integer unsigned
        public static int DSC$K_DTYPE_O       =26;			// Octaword integer
        public static int DSC$K_DTYPE_G       =27;			// G floating point
        public static int DSC$K_DTYPE_H       =28;			// H floating point
        public static int DSC$K_DTYPE_GC      =29;			// G complex
        public static int DSC$K_DTYPE_HC      =30;			// H complex
        public static int DSC$K_DTYPE_CIT     =31;			// COBOL intermediate temporary
        public static int DSC$K_DTYPE_BPV     =32;			// Bound procedure value
        public static int DSC$K_DTYPE_BLV     =33;			// Bound label value
        public static int DSC$K_DTYPE_VU      =34;			// Bit unaligned
        public static int DSC$K_DTYPE_ADT     =35;			// Absolute date-time
        public static int DSC$K_DTYPE_VT      =37;			// Varying text (16-bit count)
        public static int DSC$K_DTYPE_T2      =38;			// 2-byte (word) character string
        public static int DSC$K_DTYPE_FS	=52;			// IEEE single precision floating point
        public static int DSC$K_DTYPE_FT	=53;			// IEEE double precision floating point
        public static int DSC$K_DTYPE_FSC	=54;			// IEEE single precision complex
        public static int DSC$K_DTYPE_FTC	=55;			// IEEE double precision complex
        public static int DSC$K_DTYPE_FX	=57;			// IEEE extended precision floating point
        public static int DSC$K_DTYPE_FXC 	=58;			// IEEE extended precision complex
        /**
         * STRUCT is larger than the last table index (60), so every method that indexes a table
         * compares against this value before the lookup.
         */
        public static int DSC$K_DTYPE_STRUCT 	=77;			// User defined structure


        /**
         * Byte size for each data type, indexed by its value; for example DSC$K_DTYPE_L (8) reads
         * slot 8, which holds 4. Unused slots hold 0, as does the text type T (14), whose length
         * comes from the caller in getDatatypeSize(int, int, boolean).
         */
        private static int[] DatatypeSizeTable = {0, 1, 1, 2, 4, 8, 1, 2, 4, 8, 4, 8, 8, 16, 0, 1, 1,
                                                        1, 1, 1, 1, 1, 0, 0, 12, 16, 16, 8, 16, 16, 32, 0, 0, 0, 0, 8,
                                                        0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8, 8, 16, 
                                                        0, 16, 32, 0, 0};
        /**
         * Alignment for each data type, indexed the same way as the size table. Where the size
         * table holds 0 this table holds 1, and elsewhere the two match slot for slot, so every
         * entry is at least 1 and getDatatypeAlignment never yields 0 for a type in range.
         */
        private static int[] DatatypeAlignmentTable = {1, 1, 1, 2, 4, 8, 1, 2, 4, 8, 4, 8, 8, 16, 1, 1, 1,
                                                        1, 1, 1, 1, 1, 1, 1, 12, 16, 16, 8, 16, 16, 32, 1, 1, 1, 1, 8,
                                                        1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 8, 8, 16,
                                                        1, 16, 32, 1, 1};
        /**
         * DSC$K name for each data type, indexed by value, with blank entries in unused slots;
         * getTypeString reads it forward and getDatatype(String) searches it, so a name's position
         * must equal its type value.
         */
        private static String[] dscTypeTable = {"DSC$K_DTYPE_Z", "DSC$K_DTYPE_V", "DSC$K_DTYPE_BU", "DSC$K_DTYPE_WU",
                                                 "DSC$K_DTYPE_LU", "DSC$K_DTYPE_QU", "DSC$K_DTYPE_B", "DSC$K_DTYPE_W",
                                                 "DSC$K_DTYPE_L", "DSC$K_DTYPE_Q", "DSC$K_DTYPE_F", "DSC$K_DTYPE_D",
                                                 "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "DSC$K_DTYPE_T", "DSC$K_DTYPE_NU",
                                                 "DSC$K_DTYPE_NL", "DSC$K_DTYPE_NLO", "DSC$K_DTYPE_NR", "DSC$K_DTYPE_NRO",
                                                 "DSC$K_DTYPE_NZ", "DSC$K_DTYPE_P", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM",
                                                 "DSC$K_DTYPE_DSC", "DSC$K_DTYPE_OU", "DSC$K_DTYPE_O", "DSC$K_DTYPE_G", "DSC$K_DTYPE_H", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC",
                                                 "DSC$K_DTYPE_CIT", "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "DSC$K_DTYPE_ADT", "", "DSC$K_DTYPE_VT",
                                                 "DSC$K_DTYPE_T2", "", "", "", "", "", "", "", "", "", "", "", "", "", "DSC$K_DTYPE_FS", "DSC$K_DTYPE_FT", "DSC$K_DTYPE_FSC", "DSC$K_DTYPE_FTC",
                                                  "", "DSC$K_DTYPE_FX", "DSC$K_DTYPE_FXC", "", ""};


        // Data type mapping between OpenVMS and BWX data types.
        // The index is the OpenVMS data type.
        // The contents are the BWX data type it maps to.
        private static int[] BWXTypeTable = {0, 0, 1, 2, 3, 4,  6, 7, 8, 9,  11, 13, 45, 46,
                                                18, 21, 22, 23, 24, 25, 26, 27, 49, 50, 51, 5, 10,
                                                            12, 14, 48, 47, 55, 52, 53, 29, 54, 0, 
                                                            20, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
                                                              16, 17, 42, 43, 0, 15, 44, 0, 0};


        // Returns the OpenVMS data type for a BWX data type, or the given type if none maps to it
        public static int getVMSfromBWX(int BWXtype)
            {
            // The input is the fallback result, so a BWX type with no match in the table comes
            // back unchanged.
            int returnValue = BWXtype;
            // 77 skips the search entirely and is returned as is.
            if (BWXtype != 77)
                {
                // Scans indices 0 through 59 and stops at the first match, so when several OpenVMS
                // types map to the same BWX type the lowest index wins; for BWX type 0, index 0
                // matches at once and 0 is returned.
                for (int i = 0; i < 60; i++)
                    {
                    // Example: BWX type 11 is first found at index 10, so getVMSfromBWX(11)
                    // returns 10, DSC$K_DTYPE_F.
                    if (BWXTypeTable[i] == BWXtype)
                        {
                        returnValue = i;
                        break;
                        }
                    }
                }
            return returnValue;
            }


        /**
         * Finds a type value by its DSC$K name with an exact, case-sensitive match;
         * "DSC$K_DTYPE_L" returns 8. STRUCT is tested by name because it has no table slot. A name
         * not found leaves iType at 0, the same value as DSC$K_DTYPE_Z, so an unknown name cannot
         * be told apart from Z. A null name throws NullPointerException from compareTo.
         */
        public static int getDatatype(String strDTYPE)
            {
            int iType = 0;
            if (strDTYPE.compareTo("DSC$K_DTYPE_STRUCT") == 0)
                iType = DSC$K_DTYPE_STRUCT;
            else
                {
                // The table index is the data type value
                for (int i = 0; i < 60; i++)
                    {
                    // Slots 0 through 59 are compared in order and the first equal entry gives the
                    // result; "DSC$K_DTYPE_T" stops at slot 14.
                    if (strDTYPE.compareTo(dscTypeTable[i]) == 0)
                        {
                        iType = i;
                        break;
                        }
                    }
                }

            return iType;
            }

        /**
         * Returns its argument unchanged, with no range check, so a numeric type passes straight
         * through.
         */
        public static int getDatatype(int dtype)
            {
            return dtype;
            }

        /**
         * Reverse of getDatatype(String): STRUCT gets its name directly and other values index
         * dscTypeTable, so a value below 0 or above 60 throws ArrayIndexOutOfBoundsException and
         * an unused slot returns its blank entry.
         */
        public static String getTypeString(int type)
            {
            String strDTYPE = "";
            if (type == DSC$K_DTYPE_STRUCT)
                {
                strDTYPE = "DSC$K_DTYPE_STRUCT";
                }
            else
                {
                strDTYPE = dscTypeTable[type];
                }

            return strDTYPE;
            }

        /**
         * C type name from SWTypeTable, with STRUCT mapped to "void"; for example L (8) gives
         * "__int32" and P (21) gives "char". Same index range precondition as getTypeString.
         */
        public static String getSWtype(int type)
            {
            String strDTYPE = "";
            if (type == DSC$K_DTYPE_STRUCT)
                {
                strDTYPE = "void";
                }
            else
                {
                strDTYPE = SWTypeTable[type];
                }

            return strDTYPE;
            }



        /**
         * Java field type name from JBTypeTable, with STRUCT mapped to WsiStructure; L gives
         * "int", every decimal type gives "BigDecimal" and ADT (35) gives "Calendar".
         */
        public static String getJBtype(int type)
            {
            String strDTYPE = "";
            if (type == DSC$K_DTYPE_STRUCT)
                strDTYPE = "WsiStructure";
            else
                strDTYPE = JBTypeTable[type];

            return strDTYPE;
            }

         /**
          * Schema type name from WebServiceTypeTable; STRUCT shares the WsiStructure name with
          * getJBtype. T (14) gives "string" and ADT gives "dateTime".
          */
         public static String getWebServicetype(int type)
             {
             String strDTYPE = "";
             if (type == DSC$K_DTYPE_STRUCT)
                 strDTYPE = "WsiStructure";
             else
                 strDTYPE = WebServiceTypeTable[type];

             return strDTYPE;
             }
                 
        /**
         * Same lookup as getJBtype but from JBRetTypeTable, whose entries capitalise the primitive
         * names (L gives "Int", D gives "Double") while object names such as BigDecimal read the
         * same.
         */
        public static String getJBRetType(int type)
            {
            String strDTYPE = "";
            if (type == DSC$K_DTYPE_STRUCT)
                strDTYPE = "WsiStructure";
            else
                strDTYPE = JBRetTypeTable[type];

            return strDTYPE;
            }

        /**
         * Holder class name from JBHolderTypeTable; STRUCT gives StructureHolder, and L gives
         * "IntHolder".
         */
        public static String getJBHoldertype(int type)
            {
            String strDTYPE = "";
            if (type == DSC$K_DTYPE_STRUCT)
                strDTYPE = "StructureHolder";
            else
                strDTYPE = JBHolderTypeTable[type];

            return strDTYPE;
            }

        /**
         * Size from the type alone: STRUCT counts as 1 and every other value reads
         * DatatypeSizeTable directly, so text and decimal types report their table entry rather
         * than a length. The three-argument overload is the one that uses a caller-supplied
         * length.
         */
        public static int getDatatypeSize(int type)
            {
            int iSize = 0;
            if (type == DSC$K_DTYPE_STRUCT)
                {
                iSize = 1;
                }
            else
                {
                iSize = DatatypeSizeTable[type];
                }
            return iSize;
            }
            /**
             * Size when the length comes from the caller: each branch adds the bytes its format
             * needs on top of size, and types not named here fall back to the table, ignoring size
             * and bFixed.
             */
            public static int getDatatypeSize(int type, int size, boolean bFixed)
            {
            int iSize = 0;
            if (DSC$K_DTYPE_NL == type || DSC$K_DTYPE_NR == type)
                {
                // One extra byte for the separate sign: NL or NR with size 5 gives 6.
                iSize = size + 1;
                }
            else if (DSC$K_DTYPE_P == type)
                {
                // Packed decimal holds two digits per byte plus a sign nibble, and integer
                // division truncates: size 5 gives 5/2 = 2, plus 1 is 3; size 6 gives 3 + 1 = 4.
                iSize = (size/2) + 1;
                }
            else if (DSC$K_DTYPE_NU == type ||
                     DSC$K_DTYPE_NLO == type ||
                     DSC$K_DTYPE_NRO == type ||
                     DSC$K_DTYPE_NZ == type )
                {
                // iSize is still 0 here, so these types take exactly size bytes; the overpunched
                // and zoned forms carry the sign inside a digit byte rather than in a byte of its
                // own.
                iSize = iSize + size;
                }
            else if (DSC$K_DTYPE_VT == type)
                {
                // Non-fixed text returns 0, so its storage is not counted here. Fixed text takes
                // its 16-bit count word ahead of the characters.
                if (bFixed)
                    {
                    // Example: fixed VT of 10 characters needs 12 bytes.
                    iSize = size + 2;
                    }
                }
            else if (DSC$K_DTYPE_T == type)
                {
                // Fixed T takes size bytes; non-fixed T returns 0, like non-fixed VT.
                if (bFixed)
                    {
                    iSize = size;
                    }
                }
            else if (DSC$K_DTYPE_STRUCT == type)
                {
                // The caller supplies the full structure byte count, which passes through
                // unchanged.
                iSize = size ;
                }
            else
                {
                // Example: Q (9) gives 8. A value above 60 that no branch names throws
                // ArrayIndexOutOfBoundsException.
                iSize = DatatypeSizeTable[type];
                }
            return iSize;
            }

        /**
         * STRUCT aligns to 16; other types read DatatypeAlignmentTable, so W (7) gives 2 and T
         * gives 1.
         */
        public static int getDatatypeAlignment(int type)
            {
            int iSize = 0;
            if (type == DSC$K_DTYPE_STRUCT)
                {
                iSize = 16;
                }
            else
                {
                iSize = DatatypeAlignmentTable[type];
                }
            return iSize;
            }

        /**
         * Descriptor class as a lowercase name, chosen by the same branches as getdscClass, which
         * returns the numeric code; the two must be changed together. Decimal types get dsc_sd, VT
         * gets dsc_vs, T gets dsc_d only when not fixed, and everything else, fixed T included,
         * gets dsc_s.
         */
        public static String getSWdscClassString(int iVMSDatatype, boolean bFixed)
            {
            String strDSCclass = "";
            if (b2wDataUtility.isDecimalParam(iVMSDatatype))
                {
                strDSCclass = "dsc_sd";
                }
            else if (DSC$K_DTYPE_VT == iVMSDatatype)
                {
                strDSCclass = "dsc_vs";
                }
            else if (DSC$K_DTYPE_T == iVMSDatatype && !bFixed)
                {
                strDSCclass = "dsc_d";
                }
            else 
                {
                strDSCclass = "dsc_s";
                }
            return strDSCclass;
            }

        /**
         * Numeric counterpart of getSWdscClassString: non-fixed T gives DSC$K_CLASS_D (2), fixed T
         * gives DSC$K_CLASS_S (1) and P gives DSC$K_CLASS_SD (9).
         */
        public static int getdscClass(int iVMSDatatype, boolean bFixed)
            {
            int iClass = 0;
            if (b2wDataUtility.isDecimalParam(iVMSDatatype))
                {
                iClass = b2wDataUtility.DSC$K_CLASS_SD;
                }
            else if (DSC$K_DTYPE_VT == iVMSDatatype)
                {
                iClass = b2wDataUtility.DSC$K_CLASS_VS;
                }
            else if (DSC$K_DTYPE_T == iVMSDatatype && !bFixed)
                {
                iClass = b2wDataUtility.DSC$K_CLASS_D;
                }
            else 
                {
                iClass = b2wDataUtility.DSC$K_CLASS_S;
                }
            return iClass;
            }

        /**
         * True for values 15 through 21, that is NU, NL, NLO, NR, NRO, NZ and P, by a range test
         * on the constants' values.
         */
        public static boolean isDecimalParam(int iDatatype)
            {
            boolean bDecimal = false;
            if (iDatatype >= DSC$K_DTYPE_NU && 
                iDatatype <= DSC$K_DTYPE_P)
                bDecimal  = true;
            return bDecimal;
            }

        /**
         * Seven real types only; complex types such as FC or FSC return false.
         */
        public static boolean isFloatParam(int iDatatype)
            {
            boolean bFloat = false;
            if (iDatatype == DSC$K_DTYPE_F ||
                iDatatype == DSC$K_DTYPE_D ||
                iDatatype == DSC$K_DTYPE_G ||
                iDatatype == DSC$K_DTYPE_H ||
                iDatatype == DSC$K_DTYPE_FS ||
                iDatatype == DSC$K_DTYPE_FT ||
                iDatatype == DSC$K_DTYPE_FX )
            bFloat = true;    
            return bFloat;
            }

        /**
         * Fixed and varying text only; T2 (38) returns false here even though the name tables map
         * it to a string type.
         */
        public static boolean isStringParam(int iDatatype)
            {
            boolean bString = false;
            if (iDatatype == DSC$K_DTYPE_T ||
                 iDatatype == DSC$K_DTYPE_VT  )
                 bString = true;
            return bString;
            }


        /**
         * True only when all three hold: type T, not fixed, and iClass exactly 3; VT never
         * qualifies.
         */
        public static boolean isDynStringParam(int iDatatype, boolean bFixed, int iClass)
            {
            boolean isDynamicString = false;
            if (iDatatype == DSC$K_DTYPE_T && !bFixed && iClass == 3)
                 isDynamicString = true; 
            return isDynamicString ;
            }


        // The table index is the data type
         private static String[] SWTypeTable = {   "void", "__int8", "unsigned __int8", "unsigned __int16",
                                                    "unsigned __int32", "unsigned __int64", "__int8", "__int16",
                                                    "__int32", "__int64", "__f_float", "__g_float",
                                                    "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "char", "char",
                                                    "char", "char", "char", "char",
                                                    "char", "char", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM", 
                                                    "DSC$K_DTYPE_DSC", "unsigned __int64", "__int64", "__g_float", 
                                              "long double", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC", "DSC$K_DTYPE_CIT", 
                                              "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "__int64",
                                              "", "char", "char",  "",     
                                              "", "", "", "",
                                              "", "", "", "",  
                                              "", "", "", "",  
                                              "__s_float", "__t_float", "DSC$K_DTYPE_FSC",
                                              "DSC$K_DTYPE_FTC", "", "long double","DSC$K_DTYPE_FXC", 
                                              "", ""};

        /**
         * Java type names indexed by data type in the same slot order as the other tables; some
         * slots hold the type's own DSC$K name or a blank entry instead of a Java type, and
         * getJBtype returns those as they are.
         */
        private static String[] JBTypeTable = {   "void", "byte", "byte", "short",
                                                    "int", "long", "byte", "short",
                                                    "int", "long", "float", "double",
                                                    "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "String", "BigDecimal",
                                                    "BigDecimal", "BigDecimal", "BigDecimal", "BigDecimal",
                                                    "BigDecimal", "BigDecimal", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM", 
                                                    "DSC$K_DTYPE_DSC", "BigInteger", "BigInteger", "double", 
                                              "double", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC", "DSC$K_DTYPE_CIT", 
                                              "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "Calendar",
                                              "", "String", "String",  "",     
                                              "", "", "", "",
                                              "", "", "", "",  
                                              "", "", "", "",  
                                              "float", "double", "DSC$K_DTYPE_FSC",
                                              "DSC$K_DTYPE_FTC", "", "double","DSC$K_DTYPE_FXC", 
                                              "", ""};


         /**
          * Capitalised forms of the JBTypeTable names, slot for slot, read by getJBRetType.
          */
         private static String[] JBRetTypeTable = {   "Void", "Byte", "Byte", "Short",
                                              "Int", "Long", "Byte", "Short",
                                              "Int", "Long", "Float", "Double",
                                              "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "String", "BigDecimal",
                                              "BigDecimal", "BigDecimal", "BigDecimal", "BigDecimal",
                                              "BigDecimal", "BigDecimal", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM", 
                                              "DSC$K_DTYPE_DSC", "BigInteger", "BigInteger", "Double", 
                                              "Double", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC", "DSC$K_DTYPE_CIT", 
                                              "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "Calendar",
                                              "", "String", "String",  "",     
                                              "", "", "", "",
                                              "", "", "", "",  
                                              "", "", "", "",  
                                              "Float", "Double", "DSC$K_DTYPE_FSC",
                                              "DSC$K_DTYPE_FTC", "", "Double","DSC$K_DTYPE_FXC", 
                                              "", ""};


         /**
          * Holder class names for getJBHoldertype in the same slot order; mapped types mostly take
          * the JBTypeTable name with Holder appended, while slot 0 stays "void".
          */
         private static String[] JBHolderTypeTable = {   "void", "ByteHolder", "ByteHolder", "ShortHolder",
                                              "IntHolder", "LongHolder", "ByteHolder", "ShortHolder",
                                              "IntHolder", "LongHolder", "FloatHolder", "DoubleHolder",
                                              "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "StringHolder", "BigDecimalHolder",
                                              "BigDecimalHolder", "BigDecimalHolder", "BigDecimalHolder", "BigDecimalHolder",
                                              "BigDecimalHolder", "BigDecimalHolder", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM", 
                                              "DSC$K_DTYPE_DSC", "BigIntegerHolder", "BigIntegerHolder", "DoubleHolder", 
                                              "DoubleHolder", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC", "DSC$K_DTYPE_CIT", 
                                              "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "CalendarHolder",
                                              "", "StringHolder", "StringHolder",  "",     
                                              "", "", "", "",
                                              "", "", "", "",  
                                              "", "", "", "",  
                                              "FloatHolder", "DoubleHolder", "DSC$K_DTYPE_FSC",
                                              "DSC$K_DTYPE_FTC", "", "DoubleHolder","DSC$K_DTYPE_FXC", 
                                              "", ""};

         /**
          * Schema type names for getWebServicetype in the same slot order; OU and O map to
          * "integer" and the decimal types to "decimal".
          */
         private static String[] WebServiceTypeTable = {   "void", "byte", "byte", "short",
                                              "int", "long", "byte", "short",
                                              "int", "long", "float", "double",
                                              "DSC$K_DTYPE_FC", "DSC$K_DTYPE_DC", "string", "decimal",
                                              "decimal", "decimal", "decimal", "decimal",
                                              "decimal", "decimal", "DSC$K_DTYPE_ZI", "DSC$K_DTYPE_ZEM", 
                                              "DSC$K_DTYPE_DSC", "integer", "integer", "double", 
                                              "double", "DSC$K_DTYPE_GC", "DSC$K_DTYPE_HC", "DSC$K_DTYPE_CIT", 
                                              "DSC$K_DTYPE_BPV", "DSC$K_DTYPE_BLV", "DSC$K_DTYPE_VU", "dateTime",
                                              "", "string", "string",  "",     
                                              "", "", "", "",
                                              "", "", "", "",  
                                              "", "", "", "",  
                                              "float", "double", "DSC$K_DTYPE_FSC",
                                              "DSC$K_DTYPE_FTC", "", "double","DSC$K_DTYPE_FXC", 
                                              "", ""};

        }
