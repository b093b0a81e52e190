/*
 * Parses a line-based text model into a RecipeRegistry and flattens its templates into per-vertex
 * arrays wrapped in ObjMeshData. parseObj splits each line and branches on its first token. It
 * treats the most recently opened mesh template, joint palette, joint, node tree, effect group and
 * animation channel as the targets of later lines, so each child line must follow its opener or a
 * NullPointerException results. mergeInto appends one registry to another. buildMeshes emits one
 * ObjMeshData per template with joint data, and buildMesh emits one combined ObjMeshData without
 * it; both fill their arrays through addFaceVertex.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector2f;
import javax.vecmath.Vector3f;

import org.apache.commons.lang3.ArrayUtils;

public class ObjModelLoader {
	public static RecipeRegistry parseObj(InputStream stream) {
		// All lines are buffered first; if reading fails, readLines swallows the error, so parsing
		// continues with the lines read up to that point.
		List lines = readLines(stream); 

		
		List weightedSampleSets = new ArrayList();
		List uv = new ArrayList();
		List normals = new ArrayList();
		List<ElementTemplate> elementTemplates = new ArrayList<>();
		Map<String, NodeTree2> nodeTrees = new HashMap<>();
		Map<String, JointPalette> jointPalettes = new HashMap<>();

		
		ElementTemplate currentMesh = null;
		NodeTree2 currentNodeTree = null;
		EffectGroup currentEffects = null;
		AnimationChannel currentAnimationChannel = null;
		JointPalette currentJointPalette = null;
		TransformNode currentJoint = null;
		
		int nextJointIndex = 0;
		// This is the set still receiving sample lines; it is pruned and normalized when a new set
		// or a new template starts, or after the last line.
		WeightedSampleSet defaultWeightedSampleSet = null;
		
		
		for (String line : (List<String>) lines) {
			String[] tokens = line.split(StringPool.entries[503]);
			
			String firstToken = tokens[0];
			
			if (firstToken.equals(StringPool.entries[504])) {
				currentMesh = new ElementTemplate(tokens[1]);
				elementTemplates.add(currentMesh);
				// Clearing the palette means joint lines after a new template need their own
				// palette line, or they hit a null palette.
				currentJointPalette = null;
				if (defaultWeightedSampleSet != null) {
					defaultWeightedSampleSet.pruneAndNormalize();
				}
				defaultWeightedSampleSet = null;
			} else if (firstToken.equals(StringPool.entries[505])) {
				currentMesh.label = tokens[1];

			} else if (firstToken.equals(StringPool.entries[506])) {
				if (defaultWeightedSampleSet != null) {
					defaultWeightedSampleSet.pruneAndNormalize();
				}
				
				defaultWeightedSampleSet = new WeightedSampleSet(
					Float.parseFloat(tokens[1]),
					Float.parseFloat(tokens[2]),
					Float.parseFloat(tokens[3])
				);
				
				weightedSampleSets.add(defaultWeightedSampleSet);
			} else if (firstToken.equals(StringPool.entries[507])) {
				float weight = Float.parseFloat(tokens[2]);
				// Zero weights are not stored, so they never take up one of the four joint slots a
				// vertex can use.
				if (weight != 0) {
					defaultWeightedSampleSet.samples.add(new NamedValue(tokens[1], weight));
				}
				
			} else if (firstToken.equals(StringPool.entries[508])) {
				uv.add(new Vector2f(
					Float.parseFloat(tokens[1]),
					Float.parseFloat(tokens[2])
				));
				
			} else if (firstToken.equals(StringPool.entries[509])) {
				normals.add(new Vector3f(
					Float.parseFloat(tokens[1]),
					Float.parseFloat(tokens[2]),
					Float.parseFloat(tokens[3])
				));
				
			} else if (firstToken.equals(StringPool.entries[510])) {
				currentMesh.children.add(new ObjFaceGroup(tokens[1], tokens[2], tokens[3]));
				
			} else if (firstToken.equals(StringPool.entries[511])) {
				// Joint indices restart at 0 for each palette, so the third joint line after a
				// palette line gets index 2.
				nextJointIndex = 0;
				currentJoint = null;
				
				currentJointPalette = new JointPalette(tokens[1]);
				jointPalettes.put(currentJointPalette.name, currentJointPalette);
			} else if (firstToken.equals(StringPool.entries[512])) {
				currentJointPalette.rootJointName = tokens[1];
			} else if (firstToken.equals(StringPool.entries[513])) {
				// A joint line needs at least 22 tokens: tokens 1 and 2 are passed through as
				// strings, 3 to 5 give the position, and the matrix values follow.
				Vector3f headPos = new Vector3f(
					Float.parseFloat(tokens[3]),
					Float.parseFloat(tokens[4]),
					Float.parseFloat(tokens[5])
				);
				
				Matrix4f poseMatrix = new Matrix4f();
				float[] poseArray = new float[16];
				
				// tokens 6..21 hold the 16 values of the pose matrix
				for (int i = 6; i < 22; i++) {
					poseArray[i - 6] = Float.parseFloat(tokens[i]);
				}
				
				poseMatrix.set(poseArray);
				
				currentJoint = new TransformNode(
					nextJointIndex++, 
					tokens[1], 
					tokens[2], 
					headPos, 
					poseMatrix
				);
				
				currentJointPalette.addJoint(currentJoint);
			} else if (firstToken.equals(StringPool.entries[514]) && tokens.length >= 2) {
				// The parent is looked up among joints already added to the current palette; an
				// unknown name gives null, which is passed on unchanged.
				TransformNode parentJoint = (TransformNode) currentJointPalette.joints.get(tokens[1]);
				
				if (currentJoint == null) {
					System.out.println(StringPool.entries[515] + tokens[1] + StringPool.entries[516]);
					continue;
				}
				
				// Tokens 2 and 3 are optional, so a two-token line yields index 1 and flag false;
				// the flag is true only when token 3 equals StringPool.entries[28].
				int parentTagIndex = tokens.length >= 3 ? Integer.parseInt(tokens[2]) : 1;
				boolean bl = tokens.length >= 4 ? tokens[3].equals(StringPool.entries[28]) : false;
				currentJoint.addChild(new BeamTransform(parentJoint, parentTagIndex, bl));
			} else if (firstToken.equals(StringPool.entries[517])) {
				String name = tokens[1];
				
				currentNodeTree = new NodeTree2(name);
				nodeTrees.put(name, currentNodeTree);
			} else if (firstToken.equals(StringPool.entries[518])) {
				currentEffects = new EffectGroup(tokens[1]);
				// Requires a node tree line earlier in the input, or currentNodeTree is null.
				currentNodeTree.children.put(tokens[1], currentEffects);
			} else if (firstToken.equals(StringPool.entries[519])) {
				currentAnimationChannel = new AnimationChannel(
					tokens[1],
					Integer.parseInt(tokens[2])
				);

				currentEffects.listeners.add(currentAnimationChannel);
			} else if (firstToken.equals(StringPool.entries[520])) {
				// Keyframe.parse receives the whole token array, including the leading keyword.
				currentAnimationChannel.keyframes.add(Keyframe.parse(tokens));
			}
		}
		
		// Finalizes the last set, because no later template or set line closed it.
		if (defaultWeightedSampleSet != null) {
			defaultWeightedSampleSet.pruneAndNormalize();
		}
		
		return new RecipeRegistry(weightedSampleSets, uv, normals, elementTemplates, nodeTrees, jointPalettes);
	}

	public static List readLines(InputStream io) {
		List texCoords1 = new ArrayList();
		
		try {
			// With no charset given, InputStreamReader decodes using the platform default.
			BufferedReader reader = new BufferedReader(new InputStreamReader(io));
			
			String line;
			while ((line = reader.readLine()) != null) {
				texCoords1.add(line);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return texCoords1;
	}
	
	public static void mergeInto(RecipeRegistry dst, RecipeRegistry src) {
		// The sizes are taken before appending, so they mark where src's entries start in dst; for
		// example, if dst already holds 10 primary entries, src's entry 0 lands at 10.
		int di = dst.primary.size();
		int dj = dst.extras.size();
		int dk = dst.secondary.size();
		
		dst.primary.addAll(src.primary);
		dst.extras.addAll(src.extras);
		dst.secondary.addAll(src.secondary);
		
		for (ElementTemplate meshTemplate : (List<ElementTemplate>) src.entries) {
			ElementTemplate rt2 = meshTemplate.copyWithOffset(di, dj, dk);
			
			// The palette is found by the template's label in dst's index, so dst must already
			// hold a palette under that label, or source stays null.
			rt2.source = (JointPalette) dst.index.get(rt2.label); 
					
			dst.entries.add(rt2);
		}
	}
	
	public static void addFaceVertex(
		int i,
		Position2 vertex,
		ElementTemplate meshTemplate,
		RecipeRegistry e,
		List indexList,
		
		float[] quadVertexData,
		float[] quadUvData,
		float[] quadNormalData,
		float[] quadJointWeightData,
		int[] quadJointIndexData
	) {
		indexList.add(i);
		
		// A negative component means there is no reference of that kind, and the matching array
		// slots keep their prior contents.
		if (vertex.z >= 0) {
			// z selects a weighted sample set from primary; its three floats fill the first three
			// position slots, and the fourth is fixed at 1.
			WeightedSampleSet weightedSampleSet = (WeightedSampleSet) e.primary.get(vertex.z);
			
			quadVertexData[i * 4 + 0] = weightedSampleSet.minWeight;
			quadVertexData[i * 4 + 1] = weightedSampleSet.pivotWeight;
			quadVertexData[i * 4 + 2] = weightedSampleSet.maxWeight;
			quadVertexData[i * 4 + 3] = 1;
			
			if (meshTemplate != null) {
				// at most four joint influences per vertex
				int n = Math.min(weightedSampleSet.samples.size(), 4);
				
				for (int j = 0; j < n; j++) {
					NamedValue namedValue = (NamedValue) weightedSampleSet.samples.get(j);
					
					// meshTemplate.source must be non-null here; a sample that names a joint
					// absent from the palette is written as weight 0 and index -1.
					TransformNode tr = (TransformNode) meshTemplate.source.joints.get(namedValue.name);
					
					quadJointWeightData[i * 4 + j] = tr == null ? 0 : namedValue.value;
					quadJointIndexData[i * 4 + j] = tr == null ? -1 : tr.index;
				}
			}
		}
		
		if (vertex.x >= 0) {
			Vector2f uv = (Vector2f) e.secondary.get(vertex.x);
			quadUvData[i * 2 + 0] = uv.x;
			// The second UV coordinate is flipped, so 0.25 is stored as 0.75.
			quadUvData[i * 2 + 1] = 1 - uv.y;
		}
		
		if (vertex.y >= 0) {
			Vector3f vn = (Vector3f) e.extras.get(vertex.y);
			quadNormalData[i * 3 + 0] = vn.x;
			quadNormalData[i * 3 + 1] = vn.y;
			quadNormalData[i * 3 + 2] = vn.z;
		}
	}
	
	public static Map buildMeshes(RecipeRegistry registry) {
		Map meshes = new HashMap();
		
		for (ElementTemplate meshTemplate : (List<ElementTemplate>) registry.entries) {
			List indexList = new ArrayList();
			List faceGroups = meshTemplate.children;
			
			// Each face group gets room for three vertices: 4 position floats, 2 UV floats, 3
			// normal floats and 4 joint slots per vertex.
			int[] quadJointIndexData = new int[faceGroups.size() * 3 * 4];
			float[] quadVertexData = new float[faceGroups.size() * 3 * 4];
			float[] quadUvData = new float[faceGroups.size() * 3 * 2];
			float[] quadNormalData = new float[faceGroups.size() * 3 * 3];
			float[] quadJointWeightData = new float[faceGroups.size() * 3 * 4];
			
			// Unfilled joint slots keep index -1 and weight -1, unlike a sample with no matching
			// joint, which addFaceVertex writes as weight 0.
			Arrays.fill(quadJointIndexData, -1);
			Arrays.fill(quadJointWeightData, -1.0F);

			// i counts vertices across all face groups of this template and is also the index
			// recorded for each vertex, so the index data is 0, 1, 2 and so on in order.
			int i = 0;
			
			for (ObjFaceGroup faceGroup : (List<ObjFaceGroup>) faceGroups) {
				Position2[] vertices = faceGroup.vertices;
				
				int n = vertices.length;

				for (int j = 0; j < n; j++) {
					addFaceVertex(i, vertices[j], meshTemplate, registry, indexList, quadVertexData, quadUvData, quadNormalData, quadJointWeightData, quadJointIndexData);
					i++;
				}
			}

			int[] quadIndexData = ArrayUtils.toPrimitive((Integer[]) indexList.toArray(new Integer[0]));

			meshes.put(
				meshTemplate.name, 
				new ObjMeshData(
					quadVertexData, 
					quadUvData, 
					quadNormalData,
					quadJointWeightData,
					quadJointIndexData,
					quadIndexData, 
					meshTemplate
				)
			);
		}
		
		return meshes;
	}
	
	
	/**
	 * Concatenates the face groups of every template into one vertex stream; because the template
	 * and the joint arrays are passed as null, addFaceVertex skips joint data and the result
	 * carries none.
	 */
	public static ObjMeshData buildMesh(RecipeRegistry registry) {
		List indexList = new ArrayList();
		List faceGroups = new ArrayList();
		
		for (ElementTemplate meshTemplate : (List<ElementTemplate>) registry.entries) {
			List groups1 = faceGroups;
			groups1.addAll(meshTemplate.children);
		}
		
		float[] quadVertexData = new float[faceGroups.size() * 3 * 4];
		float[] quadUvData = new float[faceGroups.size() * 3 * 2];
		float[] quadNormalData = new float[faceGroups.size() * 3 * 3];
		
		int i = 0;
		
		for (ObjFaceGroup faceGroup : (List<ObjFaceGroup>) faceGroups) {
			Position2[] vertices = faceGroup.vertices;
			
			int n = vertices.length;
			
			for (int j = 0; j < n ; j++) {
				addFaceVertex(i, vertices[j], null, registry, indexList, quadVertexData, quadUvData, quadNormalData, null, null);
				i++;
			}
		}
		
		int[] quadIndexData = ArrayUtils.toPrimitive((Integer[]) indexList.toArray(new Integer[0]));
		
		return new ObjMeshData(quadVertexData, quadUvData, quadNormalData, null, null, quadIndexData, null);
	}
}
