package elvotro.net.fallapp;

/**
 * Shows one coffee-cup reading, picked at random from the ghave array.
 */
public class Ghave_main extends Anbia_fal
{
	public Ghave_main()
	{
		layout = R.layout.ghave_main;
		falsArray = R.array.ghave;
	}
}
