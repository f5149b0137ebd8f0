/*
 * Builds the fixed menu of fortune entries. The constructor fills a list with six title and
 * drawable pairs in display order. getFals returns that same list object, so callers also see any
 * later addFal additions.
 */
package app.fortune;

import java.util.ArrayList;
import java.util.List;

import elvotro.net.fallapp.R;

public class FalRepository {
	public List<FalItem> fals;
	
	public FalRepository()
	{
		fals=new ArrayList<FalItem>();
		
		addFal(new FalItem("فال حافظ",R.drawable.falhafez0));
		addFal(new FalItem("فال تاروت",R.drawable.tarot));
		addFal(new FalItem("فال انبیا",R.drawable.anbia));
		addFal(new FalItem("فال قهوه",R.drawable.coffee));
		addFal(new FalItem("طالع بینی ازدواج ( ماه تولد )",R.drawable.mahtavalod));
		addFal(new FalItem("به اشتراگ گذاری برنامه",R.drawable.sharee));
		
	}
	
	/**
	 * Because the method is final, a subclass cannot override it and change what the constructor's
	 * calls do.
	 */
	public final void addFal(FalItem falItem)
	{
		fals.add(falItem);
	}
	
	public	List<FalItem> getFals()
	{
		return fals;
	}
}
