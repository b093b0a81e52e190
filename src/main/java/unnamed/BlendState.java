/*
 * Holds one blend setup: an enable flag, four blend factors, an equation and whether alpha uses
 * its own factors. It is built from the constructors or from a JSON object through fromJson, which
 * turns member strings into values with parseFactor and parseEquation. apply pushes the setup to
 * OpenGL through GlStateCache and GL14, and skips the work when the static current already equals
 * it. equals and hashCode compare all seven fields, so that check is by value.
 */
package unnamed;

import com.google.gson.JsonObject;

import org.lwjgl.opengl.GL14;

public class BlendState {
	/**
	 * Last state that apply recorded; it starts null, so the first apply always enables or
	 * disables blending.
	 */
	public static BlendState current;
	public boolean enabled;
	public int srcRgb;
	public int dstRgb;
	public int srcAlpha;
	public int dstAlpha;
	public int equation;
	public boolean separateAlpha;
	
	/**
	 * Default state: blending disabled and no separate alpha, with fixed factors and equation.
	 */
	public BlendState() {
		this((0x2004 & ~0x6efe) != 0, (~0x796a & 0x2003) == 0, 0x1105 & 0x4801, 0x4d00 & ~0x6dbd, ~0x47de & 0x103, 0x328 & 0x4842, 0x70619866 & 0x8412a406);
	}
	
	public BlendState(boolean separateAlpha, boolean enabled, int i, int j, int k, int l, int m) {
		this.separateAlpha = separateAlpha;
		this.srcRgb = i;
		this.dstRgb = j;
		this.srcAlpha = k;
		this.dstAlpha = l;
		this.enabled = enabled;
		this.equation = m;
	}
	
	/**
	 * Enables blending with separate alpha: i and j are the RGB source and destination, k and l
	 * the alpha pair, m the equation.
	 */
	public BlendState(int i, int j, int k, int l, int m) {
		this((0x841 & ~0x7fee) != 0, (0x6881 & 0x424) == 0, i, j, k, l, m);
	}
	
	/**
	 * Enables blending without separate alpha; i and j fill both the RGB and the alpha factor
	 * pairs, and k is the equation.
	 */
	public BlendState(int i, int j, int k) {
		this((~0x6f7f & 0x402b) != 0, (0x100 & 1) == 0, i, j, i, j, k);
	}
	
	public void apply() {
		// Nothing is sent to OpenGL when an equal state, compared by value, is current.
		if(!this.equals(BlendState.current)) {
			// Blending is toggled only when there is no current state or its flag differs; a
			// disabling state returns here, so the equation and factors stay as they were.
			if(BlendState.current == null || this.enabled != BlendState.current.isEnabled()) {
				BlendState.current = this;
				if(this.enabled) {
					GlStateCache.enableBlend();
				} else {
					GlStateCache.disableBlend();
					return;
				}
			}
			
			GL14.glBlendEquation(this.equation);
			// Without separateAlpha only srcRgb and dstRgb are passed, and the alpha factors are
			// ignored.
			if(this.separateAlpha) {
				GlStateCache.blendFuncSeparate(this.srcRgb, this.dstRgb, this.srcAlpha, this.dstAlpha);
			} else {
				GlStateCache.blendFunc(this.srcRgb, this.dstRgb);
			}
		}
	}
	
	/**
	 * Trims and lowercases value, then tries six table entries in order, returning the fixed
	 * constant of the first match or a seventh constant when none match; a null value throws
	 * NullPointerException at trim. fromJson stores this result as the equation.
	 */
	public static int parseFactor(String value) {
		String lowercase = value.trim().toLowerCase();
		return lowercase.equals(StringTable5.strings[0x337 & 0x172e]) ? 0x82582af & 0x549a9506 : 
			(lowercase.equals(FieldStrings.strings[0x1262 & 0x36a]) ? 0xa4a4c83a & 0x1803860a : 
				(lowercase.equals(FieldStrings.strings[0x1363 & ~0x1d0c]) ? 0x20882b & 0xccd4c50b : 
					(lowercase.equals(FieldStrings.strings[0x4664 & 0x2ae6]) ? 0x411814b & 0x1882880f : 
						(lowercase.equals(FieldStrings.strings[~0x5d9a & 0xa6f]) ? 0xc0c88207 & 0x810c957 : 
							(lowercase.equals(StringTable5.strings[0x25c5 & ~0x771d]) ? 0x3000886d & 0x4816a018 : 0x41028c87 & 0xa041920e)))));
	}
	
	public static int parseEquation(String value) {
		// Each replaceAll takes its first argument as a regular expression and rewrites the
		// lowercased text before any comparison.
		String lowercase = value.trim().toLowerCase()
				.replaceAll(Messages.strings[0xb5c & 0x4316], Messages.strings[~0x3fb2 & 0x1835])
				.replaceAll(FieldStrings.strings[0x266 & 0x1666], FactorStrings.strings[3 & ~0x7ff6])
				.replaceAll(FieldStrings.strings[~0x7598 & 0x26ef], Messages.strings[0x4516 & 0x20c7])
				.replaceAll(FieldStrings.strings[0x22eb & 0x27c], StringTable5.strings[0x656d & 0x26d]);
		// Ten entries are tried in order, and an unmatched name yields -1. fromJson uses these
		// results as the four blend factors.
		return lowercase.equals(Messages.strings[0x410e & 0x2237]) ? 0x20 & 0x819 : 
			(lowercase.equals(FactorStrings.strings[0x945 & ~0x7bfe]) ? 0x6893 & 0x501 : 
				(lowercase.equals(FieldStrings.strings[0x136b & 0x267d]) ? 0x4314 & ~0x70bf : 
					(lowercase.equals(FieldStrings.strings[0x66f & 0x226a]) ? 0x43b5 & 0x1b03 : 
						(lowercase.equals(FieldStrings.strings[0x426b & 0x26b]) ? 0x377 & 0x638e : 
							(lowercase.equals(FieldStrings.strings[0xbec & 0x726c]) ? 0x3b4f & 0x317 : 
								(lowercase.equals(FieldStrings.strings[0x42e0 & ~0x748f]) ? 0x2b06 & 0x43c2 : 
									(lowercase.equals(FieldStrings.strings[~0x2d10 & 0x2a7d]) ? 0xb03 & 0x733b : 
										(lowercase.equals(FieldStrings.strings[~0x7d9e & 0x6a61]) ? 0x271c & 0x4325 : 
											(lowercase.equals(FieldStrings.strings[~0x7190 & 0x26e]) ? 0x1305 & ~0x7c32 : ~0 & ~0)))))))));
	}
	
	/**
	 * True only for this same object or another BlendState whose seven fields are all identical.
	 */
	@Override
	public boolean equals(Object object) {
		if(this == object) {
		   return (0x4601 & 0x1021) != 0;
		} else if(!(object instanceof BlendState)) {
		   return (0x2080 & ~0x7a9f) != 0;
		} else {
		   BlendState blendState = (BlendState)object;
		   if(this.equation != blendState.equation) {
		      return (~0x5eeb & 0x802) != 0;
		   } else if(this.dstAlpha != blendState.dstAlpha) {
		      return (~0x7eaf & 0x2407) != 0;
		   } else if(this.dstRgb != blendState.dstRgb) {
		      return (0x201 & 0x3084) != 0;
		   } else if(this.enabled != blendState.enabled) {
		      return (0x1059 & ~0x76fd) != 0;
		   } else if(this.separateAlpha != blendState.separateAlpha) {
			   return (2 & 0x4c58) != 0;
		   } else if(this.srcAlpha != blendState.srcAlpha) {
		      return (0x701 & ~0x2fb7) != 0;
		   } else {
		      return this.srcRgb == blendState.srcRgb ? (0x484f & 0x321) != 0 : (0x1010 & ~0x7eb7) != 0;
		   }
		}
	}
	
	/**
	 * Folds the same seven fields that equals compares, multiplying the running value at each
	 * step, so equal states get equal hashes.
	 */
	@Override
	public int hashCode() {
		return (~0x7aa0 & 0x321f) * ((~0x47a0 & 0x403f) * ((~0x6560 & 0x41f) * ((0x317f & ~0x3de0) * ((~0x27a0 & 0x3f) * ((~0x3fc0 & 0x221f) * this.srcRgb + this.srcAlpha) + this.dstRgb) + this.dstAlpha) + this.equation) + (this.separateAlpha ? 0x871 & ~0x7d7e : 0x7840 & ~0x7e7d)) + (this.enabled ? ~0x26f6 & 1 : 0x12 & ~0x3ff2);
	}
	
	public boolean isEnabled() {
	   return this.enabled;
	}
	
	/**
	 * A null object gives the default, disabled state.
	 */
	public static BlendState fromJson(JsonObject object) {
		if (object == null) {
			return new BlendState();
		} else {
			// Each starting value equals the value its member is compared against below, so
			// useDefault, which starts at 1, is cleared only when some member parses to something
			// other than its start; hasAlpha starts at 0.
			int equation = 0x31239506 & 0x8a108807;
			int srcRgb = 0x1c21 & 0x6189;
			int dstRgb = 0x1c11 & ~0x7f3d;
			int srcAlpha = 0x2f03 & 0x4015;
			int dstAlpha = 0x39 & ~0x6fbd;
			int useDefault = ~0x7dfe & 0x1a1;
			int hasAlpha = 0x3421 & 0xc2;
			// The member is read only when present; an unrecognised factor name later gives -1,
			// which also differs from its start and clears useDefault.
			if(JsonHelper.hasMember(object, FieldStrings.strings[0x127d & 0xadd])) {
				equation = parseFactor(object.get(FieldStrings.strings[0x125d & 0x467d]).getAsString());
				if(equation != (0x510ea87 & 0x12268036)) {
					useDefault = 0x5095 & ~0x5fff;
				}
			}

			if(JsonHelper.hasMember(object, FieldStrings.strings[~0x4da1 & 0x67e])) {
				srcRgb = parseEquation(object.get(FieldStrings.strings[~0x1da1 & 0xede]).getAsString());
				if(srcRgb != (~0x3fee & 0x2507)) {
					useDefault = ~0x7eaf & 0x24;
				}
			}

			if(JsonHelper.hasMember(object, FieldStrings.strings[~0x7ca0 & 0xaff])) {
				dstRgb = parseEquation(object.get(FieldStrings.strings[0x6a7f & 0x35f]).getAsString());
				if(dstRgb != 0) {
					useDefault = 0x22 & 0x3590;
				}
			}

			if(JsonHelper.hasMember(object, FieldStrings.strings[0x43e0 & 0x266b])) {
				srcAlpha = parseEquation(object.get(FieldStrings.strings[0x26c & 0x12e0]).getAsString());
				if(srcAlpha != (~0x323e & 0x2011)) {
					useDefault = 0xc13 & 0x184;
				}

				// The mere presence of either alpha member selects separate alpha, even when its
				// parsed value matched the start.
				hasAlpha = 0x491 & 0x6241;
			}

			if(JsonHelper.hasMember(object, FieldStrings.strings[0x4b67 & 0x26f1])) {
				dstAlpha = parseEquation(object.get(FieldStrings.strings[0x4361 & 0x1669]).getAsString());
				if(dstAlpha != 0) {
					useDefault = ~0x731d & 0x6210;
				}

				hasAlpha = 0x2295 & 0x21;
			}

			// Example: only the two RGB factor members are present and both parse to new values,
			// so useDefault is 0 and hasAlpha is 0. The three-argument constructor then copies
			// that pair into the alpha factors with blending on.
			return useDefault != 0 ? new BlendState() : (hasAlpha != 0 ? new BlendState(srcRgb, dstRgb, srcAlpha, dstAlpha, equation) : new BlendState(srcRgb, dstRgb, equation));
		}
	}
}
