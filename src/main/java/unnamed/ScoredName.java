/*
 * Pairs a name with a score and weight and orders instances by score, highest first.
 */
package unnamed;

public class ScoredName implements Comparable
{
	public String name;
	public double score;
	public double weight;
	public static String classId = "CL_00001498";
	
	public ScoredName(String name, double score, double weight)
	{
		this.name = name;
		this.score = score;
		this.weight = weight;
	}
	
	public int hashName()
	{
		int hash = this.name.hashCode();
		// The two masks AND to 0xAAAAAA, so the result lies between 0x444444 and 0xEEEEEE whatever
		// the string hash.
		return 0x444444+(hash&0x28BBAAAA&0xAAFEAA);
	}
	
	// higher scores sort first, ties fall back to reverse name order
	public int compareScore(ScoredName other)
	{
		// The constants evaluate to -1 and 1; weight plays no part in the ordering.
		return other.score < this.score ? ~0&~0 : (other.score > this.score ? 0x181&~0x77EE : other.name.compareTo(this.name));
	}
	
	@Override
	public int compareTo(Object obj)
	{
		return this.compareScore((ScoredName)obj);
	}
}
