package app.fortune;

/**
 * One menu entry: a title and the id of its drawable.
 */
public class FalItem {
	public String title;
	public int image;

	public FalItem(String title, int image)
	{
		this.title=title;
		this.image=image;
	}

	public String getTitle()
	{
		return title;
	}

	public int getImage()
	{
		return image;
	}
}
