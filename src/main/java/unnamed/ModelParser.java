/*
 * Reads JSON model descriptions into trees of ModelPart2. parseModelFile checks the file's version
 * and base texture size, merges each model with the earlier named model it extends, and passes
 * each model to parseItemModel. parseItemModel builds a ModelBase sized to the file texture and
 * calls parseBone. parseBone works recursively: it turns one JSON object into a part with scale,
 * texture, translation, rotation, boxes, sprites and children, and applies axis inversion to
 * positions and angles. Structural errors throw JsonParseException, while an unknown type, a
 * duplicate name or a per-model version mismatch only logs a warning.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelParser {
	public static String uvBackKey = "uvBack";
	public ParserContext context;
	public static String typeKey = "type";
	public static String uvWestKey = "uvWest";
	public static String uvDownKey = "uvDown";
	public static String idKey = "id";
	public static String scaleKey = "scale";
	public static String uvNorthKey = "uvNorth";
	public static String attachToKey = "attachTo";
	public static String uvEastKey = "uvEast";
	public static String textureOffsetKey = "textureOffset";
	public static String uvSouthKey = "uvSouth";
	public static String typeKey2 = "type";
	public static String submodelsKey = "submodels";
	public static String spritesKey = "sprites";
	public ScratchVector scratchVector;
	public static String uvRightKey = "uvRight";
	public static String uvUpKey = "uvUp";
	public static String uvFrontKey = "uvFront";
	public static String translateKey = "translate";
	public PathCostEvaluator pathCostEvaluator;
	public static String coordinatesKey = "coordinates";
	public static String modelBoxType = "ModelBox";
	public static String uvLeftKey = "uvLeft";
	public static JsonParser jsonParser = new JsonParser();
	public static String invertAxisKey = "invertAxis";
	public static String playerItemType = "PlayerItem";
	public RenderState renderState;
	public static String textureSizeKey = "textureSize";
	public static String modelsKey = "models";
	public static String mirrorTextureKey = "mirrorTexture";
	public BanCommand banCommand;
	public static String submodelKey = "submodel";
	public static String usePlayerTextureKey = "usePlayerTexture";
	public static String baseIdKey = "baseId";
	public static String boxesKey = "boxes";
	public static String sizeAddKey = "sizeAdd";
	public static String rotateKey = "rotate";
	public CommandHandler commandHandler;
	public static String textureKey = "texture";
	public ModelSubmodelInfo modelSubmodelInfo;
	public static String textureSizeKey2 = "textureSize";

	/**
	 * The string is split at the first colon only, so "a:b:c" gives domain "a" and path "b:c". A
	 * string with no colon goes to the one-argument constructor.
	 */
	public static ResourceLocation parseResourceLocation(final String coords) {
		final int i = coords.indexOf(':');
		if (i < 0) {
			return new ResourceLocation(coords);
		} else {
			final String domain = coords.substring(0, i);
			final String path = coords.substring(i + 1);
			return new ResourceLocation(domain, path);
		}
	}

	/**
	 * Texture size comes from this object, or else from parentTexSize. If both are absent, the
	 * part's texture size is left unset. The size that is used is passed down to every child, so a
	 * whole subtree inherits it until some child overrides it.
	 */
	public static ModelPart2 parseBone(final JsonObject boxElem, final ModelBase model,
			final int[] parentTexSize, final String absSplashesPngPath) {
		final ModelPart2 res = new ModelPart2(model);
		res.setName(JsonHelper.getString(boxElem, Messages.strings[0x242]));
		final float scale = JsonHelper.getFloatOr(boxElem, ButtonTextures.strings[0x1cf], 1.0F);
		res.scaleX = scale;
		res.scaleY = scale;
		res.scaleZ = scale;
		final String texturePngRelativePath = JsonHelper.getString(boxElem, Messages.strings[0x267]);
		if (texturePngRelativePath != null) {
			final String texturePngAbsolutePath = ModelJsonParser.resolvePath(absSplashesPngPath, texturePngRelativePath,
					Messages.strings[0x28e]).toString();
			res.setTexture(texturePngAbsolutePath);
		}
		int[] texSize = JsonHelper.getIntArray(boxElem.get(FieldStrings.strings[0x1de]), 2);
		if (texSize == null) {
			texSize = parentTexSize;
		}
		if (texSize != null) {
			res.setTextureSize(texSize[0], texSize[1]);
		}
		// Inversion flags are found by substring matching on the lowercased value, so one string
		// can turn on several axes at once.
		final String invertAxis = JsonHelper
				.getStringOr(boxElem, FieldStrings.strings[0x239], Messages.strings[0x5]).toLowerCase();
		final boolean invertX = invertAxis.contains(Messages.strings[0x4b]);
		final boolean invertY = invertAxis.contains(Messages.strings[0xfb]);
		final boolean invertZ = invertAxis.contains(Messages.strings[0xfc]);
		final float[] translate = JsonHelper.getFloatArrayOr(boxElem.get(LangStrings.strings[0x92]),
				3, new float[3]);
		if (invertX) {
			translate[0] = -translate[0];
		}
		if (invertY) {
			translate[1] = -translate[1];
		}
		if (invertZ) {
			translate[2] = -translate[2];
		}
		final float[] rotate = JsonHelper.getFloatArrayOr(boxElem.get(FieldStrings.strings[0x23a]),
				3, new float[3]);
		// Both products come to 180 and pi. For example, 90 becomes about 1.5708. Angles are
		// converted before inversion, because negating commutes with scaling.
		for (int i = 0; i < rotate.length; ++i) {
			// degrees to radians
			rotate[i] = rotate[i] / (174.54546F * 1.03125F) * (0.037037037F * 84.823006F);
		}
		if (invertX) {
			rotate[0] = -rotate[0];
		}
		if (invertY) {
			rotate[1] = -rotate[1];
		}
		if (invertZ) {
			rotate[2] = -rotate[2];
		}
		res.setTranslation(translate[0], translate[1], translate[2]);
		res.rotateX = rotate[0];
		res.rotateY = rotate[1];
		res.rotateZ = rotate[2];
		final String element = JsonHelper.getStringOr(boxElem, FieldStrings.strings[0x23b],
				Messages.strings[0x5]).toLowerCase();
		final boolean mirror = element.contains(FactorStrings.strings[0x10e]);
		final boolean usePlayerTexture = element.contains(Messages.strings[0x1fa]);
		if (mirror) {
			res.mirror = true;
		}
		if (usePlayerTexture) {
			res.usePlayerTexture = true;
		}
		// Each box needs either a texture offset or at least one UV face. If it has UV faces they
		// win, and the offset is ignored.
		final JsonArray jsonBoxes = boxElem.getAsJsonArray(FieldStrings.strings[0x23c]);
		if (jsonBoxes != null) {
			for (int i = 0; i < jsonBoxes.size(); ++i) {
				final JsonObject box = jsonBoxes.get(i).getAsJsonObject();
				final int[] texOffset = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x23d]), 2);
				final int[][] uvms = parseUvArrays(box);
				if (texOffset == null) {
					if (uvms == null) {
						throw new JsonParseException(FieldStrings.strings[0x23e]);
					}
				}
				// Six floats: position x, y, z, then size x, y, z.
				final float[] coords = JsonHelper.getFloatArray(box.get(FieldStrings.strings[0x23f]), 6);
				if (coords == null) {
					throw new JsonParseException(FieldStrings.strings[0x240]);
				}
				// mirror the box position along each inverted axis
				if (invertX) {
					// The box keeps its size but moves to the other side of the axis. A box at x=2
					// with width 4 spans 2..6; after mirroring it spans -6..-2, so the new x is
					// -6.
					coords[0] = -coords[0] - coords[3];
				}
				if (invertY) {
					coords[1] = -coords[1] - coords[4];
				}
				if (invertZ) {
					coords[2] = -coords[2] - coords[5];
				}
				final float modelBoxAdd = JsonHelper.getFloatOr(box, FieldStrings.strings[0x241], 0.0F);
				if (uvms != null) {
					res.addUvBox(uvms, coords[0], coords[1], coords[2], coords[3], coords[4], coords[5],
							modelBoxAdd);
				} else {
					// The offset is set on the part just before addBox, so each box uses its own
					// offset. The sizes are truncated to int here, but the UV path keeps them as
					// floats.
					res.setTextureOffset(texOffset[0], texOffset[1]);
					res.addBox(coords[0], coords[1], coords[2], (int) coords[3], (int) coords[4], (int) coords[5],
							modelBoxAdd);
				}
			}
		}
		// Unlike boxes, these entries always need a texture offset, and they are added through
		// addSprite. Otherwise they get the same coordinate checks and mirroring.
		final JsonArray jsonSubmodels = boxElem.getAsJsonArray(FieldStrings.strings[0x242]);
		if (jsonSubmodels != null) {
			for (int i = 0; i < jsonSubmodels.size(); ++i) {
				final JsonObject submodelElem = jsonSubmodels.get(i).getAsJsonObject();
				final int[] texOffset = JsonHelper.getIntArray(submodelElem.get(FieldStrings.strings[0x23d]), 2);
				if (texOffset == null) {
					throw new JsonParseException(FieldStrings.strings[0x23e]);
				}
				final float[] coords = JsonHelper.getFloatArray(submodelElem.get(FieldStrings.strings[0x23f]), 6);
				if (coords == null) {
					throw new JsonParseException(FieldStrings.strings[0x240]);
				}
				if (invertX) {
					coords[0] = -coords[0] - coords[3];
				}
				if (invertY) {
					coords[1] = -coords[1] - coords[4];
				}
				if (invertZ) {
					coords[2] = -coords[2] - coords[5];
				}
				final float modelBoxAdd = JsonHelper.getFloatOr(submodelElem, FieldStrings.strings[0x241], 0.0F);
				res.setTextureOffset(texOffset[0], texOffset[1]);
				res.addSprite(coords[0], coords[1], coords[2], (int) coords[3], (int) coords[4], (int) coords[5],
						modelBoxAdd);
			}
		}
		// The single child and the list entries are parsed with the same recursion and the same
		// texture size.
		final JsonObject childModel = (JsonObject) boxElem.get(FieldStrings.strings[0x243]);
		if (childModel != null) {
			res.addChild(parseBone(childModel, model, texSize, absSplashesPngPath));
		}
		final JsonArray childModels = (JsonArray) boxElem.get(FieldStrings.strings[0x244]);
		if (childModels != null) {
			for (int i = 0; i < childModels.size(); ++i) {
				final ModelPart2 sub = parseBone((JsonObject) childModels.get(i), model, texSize,
						absSplashesPngPath);
				// A duplicate child name only logs a warning, and the child is still added.
				if ((sub.getName() != null) && (res.getChild(sub.getName()) != null)) {
					DisplayBootstrap.logWarning(FieldStrings.strings[0x1e9] + sub.getName());
				}
				res.addChild(sub);
			}
		}
		return res;
	}

	/**
	 * Maps the type string to a code from 0 to 6. Both null and an unrecognised string return 0;
	 * only the unrecognised string logs a warning.
	 */
	public static int parseType(String model) {
		if (model == null) {
			return 0;
		} else if (model.equals(ButtonTextures.strings[0x1d4])) {
			return 0;
		} else if (model.equals(Messages.strings[0x3e0])) {
			return 1;
		} else if (model.equals(FieldStrings.strings[0x232])) {
			return 2;
		} else if (model.equals(FieldStrings.strings[0x233])) {
			return 3;
		} else if (model.equals(FieldStrings.strings[0x234])) {
			return 4;
		} else if (model.equals(FieldStrings.strings[0x235])) {
			return 5;
		} else if (model.equals(Messages.strings[0x2f8])) {
			return 6;
		}
		DisplayBootstrap.logWarning(FieldStrings.strings[0x236] + model);
		return 0;
	}

	/**
	 * Returns six face arrays of four ints each. Any face can be null. The result is null only
	 * when all six faces are missing.
	 */
	public static int[][] parseUvArrays(final JsonObject box) {
		final int[][] uvms = new int[6][];
		uvms[0] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x245]), 4);
		uvms[1] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x246]), 4);
		uvms[2] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x247]), 4);
		uvms[3] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x248]), 4);
		uvms[4] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x249]), 4);
		uvms[5] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x24a]), 4);
		final int[][] uvArrays = uvms;
		// sides 2 to 5 fall back to alternative keys
		if (uvArrays[2] == null) {
			uvArrays[2] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x24b]), 4);
		}
		if (uvArrays[3] == null) {
			uvArrays[3] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x24c]), 4);
		}
		if (uvArrays[4] == null) {
			uvArrays[4] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x24d]), 4);
		}
		if (uvArrays[5] == null) {
			uvArrays[5] = JsonHelper.getIntArray(box.get(FieldStrings.strings[0x24e]), 4);
		}
		// Despite its name, this becomes 1 as soon as any face is present.
		int allNull = 0;
		for (int i = 0; i < uvms.length; ++i) {
			if (uvms[i] != null) {
				allNull = 1;
			}
		}
		if (allNull == 0) {
			return null;
		}
		return uvms;
	}

	/**
	 * Used for keys that must be present. A missing value stops the whole file parse.
	 */
	public static void checkNotNull(final Object obj, final String errorMsg) {
		if (obj == null) {
			throw new JsonParseException(errorMsg);
		}
	}

	/**
	 * A version mismatch here logs a warning and returns null, and the caller skips that model. At
	 * file level the same mismatch throws instead. Top-level bones get no parent texture size and
	 * no base path.
	 */
	public static ItemPart parseItemModel(final JsonObject baseElem, final Dimension dims) {
		final String version = JsonHelper.getString(baseElem, Messages.strings[0x3cb]);
		if (!DisplayBootstrap.compareVersions(version, FieldStrings.strings[0x237])) {
			DisplayBootstrap.logWarning(FieldStrings.strings[0x22e] + version);
			return null;
		}
		final int type = parseType(JsonHelper.getString(baseElem, FieldStrings.strings[0x238]));
		final ModelBase model = new ModelBase();
		model.textureWidth = dims.width;
		model.textureHeight = dims.height;
		final ModelPart2 bone = parseBone(baseElem, model, null, null);
		return new ItemPart(type, bone);
	}

	/**
	 * Models are processed in array order, so a model can extend only a named model that appears
	 * earlier in the array.
	 */
	public static ModelFile parseModelFile(final JsonObject jsonFile) {
		final String version = JsonHelper.getString(jsonFile, Messages.strings[0x3cb]);
		if (!DisplayBootstrap.compareVersions(version, FieldStrings.strings[0x22d])) {
			throw new JsonParseException(FieldStrings.strings[0x22e] + version);
		}
		final int[] baseTextureSize = JsonHelper.getIntArray(jsonFile.get(FieldStrings.strings[0x1de]), 2);
		checkNotNull(baseTextureSize, FieldStrings.strings[0x22f]);
		final Dimension baseTexDims = new Dimension(baseTextureSize[0], baseTextureSize[1]);
		final boolean mirrorTexture = JsonHelper.getBooleanOr(jsonFile, FieldStrings.strings[0x230], false);
		final JsonArray jsonModels = (JsonArray) jsonFile.get(FieldStrings.strings[0x1e0]);
		checkNotNull(jsonModels, FieldStrings.strings[0x231]);
		final Map<String, JsonObject> namedJsonModels = new HashMap<String, JsonObject>();
		final List<ItemPart> models = new ArrayList<ItemPart>();
		final List<ItemPart> noNameModels = new ArrayList<ItemPart>();
		for (int i = 0; i < jsonModels.size(); ++i) {
			final JsonObject jsonModel = (JsonObject) jsonModels.get(i);
			final String extendsName = JsonHelper.getString(jsonModel, FieldStrings.strings[0x1e2]);
			if (extendsName != null) {
				final JsonObject extendedModel = namedJsonModels.get(extendsName);
				if (extendedModel == null) {
					DisplayBootstrap.logWarning(FieldStrings.strings[0x1e3] + extendsName);
					// A model whose parent is not found is skipped entirely, with a warning.
					continue;
				} else {
					// Inheritance is shallow and one level per step. Only top-level keys missing
					// from the child are copied. The child's JSON object is changed in place, so a
					// later model that extends this one also sees the inherited keys.
					for (final Map.Entry<String, JsonElement> entry : extendedModel.entrySet()) {
						if (!jsonModel.has(entry.getKey())) {
							jsonModel.add(entry.getKey(), entry.getValue());
						}
					}
				}
			}
			final String modelName = JsonHelper.getString(jsonModel, Messages.strings[0x242]);
			if (modelName != null) {
				// On a duplicate name, the first definition stays the target for later models that
				// extend that name. The duplicate is still parsed and added.
				if (!namedJsonModels.containsKey(modelName)) {
					namedJsonModels.put(modelName, jsonModel);
				} else {
					DisplayBootstrap.logWarning(FieldStrings.strings[0x1e9] + modelName);
				}
			}
			// A null result from a version mismatch is dropped, so the returned array can be
			// shorter than the JSON array.
			final ItemPart model = parseItemModel(jsonModel, baseTexDims);
			if (model == null) {
				continue;
			}
			models.add(model);
		}
		final ItemPart[] modelsA = models.toArray(new ItemPart[models.size()]);
		return new ModelFile(baseTexDims, mirrorTexture, modelsA);
	}
}
