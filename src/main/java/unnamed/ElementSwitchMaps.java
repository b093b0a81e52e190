/*
 * Builds two static lookup tables, filled once at class initialization, that turn an enum
 * constant's ordinal into a fixed case number counting from 1. The static block fills kindOrdinals
 * for nine ElementKind constants, then stateOrdinals for six ElementStateKind constants. Any
 * ordinal that received no assignment reads as 0.
 */
package unnamed;

// Maps enum ordinals to switch case numbers
public class ElementSwitchMaps {
	/**
	 * Sized from values(), so every ElementKind ordinal is a valid index, including those that get
	 * no case number.
	 */
	public static int[] kindOrdinals = new int[ ElementKind.values().length ];
	public ElementModel model;
	public ElementView view;
	public ElementStyle style;
	public static int[] stateOrdinals;
	public ElementLayout layout;
	public ElementRenderer renderer;

	static {
		// Each assignment has its own try, so a constant missing at run time raises
		// NoSuchFieldError and leaves only its own slot at 0, while the remaining entries are
		// still set.
		try {
			kindOrdinals[ ElementKind.FIRST.ordinal() ] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.SECOND.ordinal() ] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.THIRD.ordinal() ] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.FOURTH.ordinal() ] = 4;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.FIFTH.ordinal() ] = 5;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.SIXTH.ordinal() ] = 6;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.SEVENTH.ordinal() ] = 7;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.EIGHTH.ordinal() ] = 8;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			kindOrdinals[ ElementKind.NINTH.ordinal() ] = 9;
		} catch ( NoSuchFieldError e ) {
		}
		stateOrdinals = new int[ ElementStateKind.values().length ];
		try {
			stateOrdinals[ ElementStateKind.FIRST.ordinal() ] = 1;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			stateOrdinals[ ElementStateKind.SECOND.ordinal() ] = 2;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			stateOrdinals[ ElementStateKind.THIRD.ordinal() ] = 3;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			stateOrdinals[ ElementStateKind.FOURTH.ordinal() ] = 4;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			stateOrdinals[ ElementStateKind.FIFTH.ordinal() ] = 5;
		} catch ( NoSuchFieldError e ) {
		}
		try {
			stateOrdinals[ ElementStateKind.SIXTH.ordinal() ] = 6;
		} catch ( NoSuchFieldError e ) {
		}
	}
}
