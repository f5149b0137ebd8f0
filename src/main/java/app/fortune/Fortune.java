package app.fortune;

import java.util.Random;

/**
 * Fixed tarot cards; card i is shown with drawable tarot(i).
 */
public class Fortune {
	public static final String[] messages = {
		"کارت خورشید: روزهای روشن و شادی در پیش دارید.",
		"کارت ماه: در تصمیم‌هایتان دقت کنید و به دل گوش دهید.",
		"کارت ستاره: امیدتان را نگه دارید، آرزویتان برآورده می‌شود.",
	};

	public Random random = new Random();

	public int rollIndex()
	{
		return random.nextInt(messages.length);
	}

	public String getMessage(int i)
	{
		return messages[i];
	}
}
