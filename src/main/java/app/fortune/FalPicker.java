/*
 * Holds three fortunes and three interpretations in parallel arrays, so one index selects a
 * fortune and its interpretation; pickIndex draws that index and the two getters read each array
 * at it.
 */
package app.fortune;

import java.util.Random;

/**
 * Fixed fortunes with their interpretations; entry i plays raw audio r(i+1).
 */
public class FalPicker {
	public static final String[] texts = {
		"دل به امید سحر بسته‌ام ای دوست\nکه شب تیره به پایان رسد و صبح آید",
		"گل به بستان آمد و بلبل به نغمه نشست\nهر که صبر آورد روزی به مراد دست",
		"راه دور است ولی همسفر دل با توست\nهر قدم کز سر مهر است به منزل با توست",
	};
	public static final String[] interpretations = {
		"دوران سختی رو به پایان است و خبری خوش در راه دارید.",
		"صبوری کنید؛ آنچه می‌خواهید به زودی به دست می‌آید.",
		"در کاری که پیش رو دارید تنها نیستید و به مقصد می‌رسید.",
	};

	public Random random = new Random();

	/**
	 * Returns 0 to texts.length - 1, so interpretations must stay at least as long as texts or
	 * getInterpretation throws.
	 */
	public int pickIndex()
	{
		return random.nextInt(texts.length);
	}

	public String getFortuneText(int i)
	{
		return texts[i];
	}

	public String getInterpretation(int i)
	{
		return interpretations[i];
	}
}
