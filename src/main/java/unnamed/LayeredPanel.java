/*
 * Builds a model from ModelPart2 pieces and, in addBox, applies one inflate value as the scale of
 * each built part. A positive size replaces the body part and adds three more, so leftPart,
 * rightPart and mainPart are all null or all set.
 */
package unnamed;

public class LayeredPanel extends AbstractBiome
{

	public ModelPart2 bodyPart;
	public AbstractScreen renderer;

	public ModelPart2 mainPart;
	public ModelPart2 leftPart;
	public ModelPart2 rightPart;

	@Override
	public void addBox(Entity2 entity,
			float x,
			float y,
			float z,
			float width,
			float height,
			float inflate)
	{
		// Only leftPart is checked because the constructor creates all three extra parts together.
		setBox(x, y, z, width, height, inflate, entity);
		bodyPart.setScale(inflate);
		if (leftPart != null)
		{
			leftPart.setScale(inflate);
			rightPart.setScale(inflate);
			mainPart.setScale(inflate);
		}
	}

	public LayeredPanel(int size)
	{
		// ModelPart2 gets (this, 0, size); addBox gets -4, 16, -4 and 8, 8, 8.
		bodyPart = new ModelPart2(this, 0xe40
				& ~0x3fd5,
				size);
		bodyPart.addBox(1.3066666F * -3.0612247F,
				4.888889F * 3.2727273F,
				-58.666664F * 0.06818182F,
				0x1428
						& 0x624a,
				0x1319 & ~0x5791,
				0x390b & 0x208);

		if (size > 0)
		{
			// Arguments become (this, 0, size) and -3, 17, -3 with 6, 6, 6; the left and right
			// parts take 2, 2, 2 at x -3.25 and 1.25, and mainPart 1, 1, 1 at (0, 21, -3.5).
			bodyPart = new ModelPart2(this, 0x60
					& 0x80a,
					size);
			bodyPart.addBox(-4.125F
					* 0.72727275F,
					0.6621622F
							* 25.673468F,
					15.2F
							* -0.19736843F,
					0x1096 & 0x454e,
					0xe16 & 0x61af,
					0x112e & 0x2646);

			leftPart = new ModelPart2(this, ~0x6ac9 & 0x2220,
					0x24c
							& ~0x43fd);
			leftPart.addBox(-2.4094827F
					* 1.3488373F,
					0.4852941F
							* 37.09091F,
					-1.1666666F
							* 3.0F,
					0x4543
							& 0x2a02,
					~0x5f71 & 0x823,
					0x2d8e & 0x202);

			rightPart = new ModelPart2(this, 0x4167
					& ~0x47df,
					0x706 & 0x5844);
			rightPart.addBox(2.0526316F
					* 0.60897434F,
					13.799999F
							* 1.3043479F,
					-3.432692F
							* 1.0196079F,
					~0x6f3d & 0x403,
					0x823 & ~0x6f29,
					0x403 & 0x4216);
			mainPart = new ModelPart2(this, 0x5d20
					& 0x236,
					0x228 & 0x409c);
			mainPart.addBox(0.0F,
					6.1463413F
							* 3.4166667F,
					-1.4157302F
							* 2.4722223F,
					0x3001
							& ~0x399e,
					0x1a1
							& 0x13,
					0x911
							& ~0x1fd2);
		}

	}
}
