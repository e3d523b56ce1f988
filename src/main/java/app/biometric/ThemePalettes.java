/*
 * Holds the four built-in palettes and the composable applyPalette. applyPalette chooses a base
 * color scheme by the palette's dark flag and overwrites part of it with the palette's colors. It
 * then provides the palette through localPalette while running the content with the merged scheme.
 * localPalette and localColors are both set once, in the static block.
 */
package app.biometric;

import J.U0_2;

import java.util.List;

/**
 * Built-in color palettes, and the theme that applies a palette on top of a base color scheme.
 */
public abstract class ThemePalettes {
	/**
	 * Each entry's leading number equals its list index, 0 to 3, and only the second entry has its
	 * dark flag set; each color is a 24-bit RGB value made opaque by opaqueColor.
	 */
	public static final List<AppColors> palettes = kotlin.collections.CollectionsKt.listOf(new AppColors[]{
		new AppColors(
			0,
			"Clair",
			false,
			opaqueColor(16054010L),
			opaqueColor(16777215L),
			opaqueColor(15265528L),
			opaqueColor(14278375L),
			opaqueColor(2042167L),
			opaqueColor(7041664L),
			opaqueColor(3359061L),
			opaqueColor(16777215L),
			opaqueColor(2450411L),
			opaqueColor(16777215L),
			opaqueColor(1409085L),
			opaqueColor(11817737L),
			opaqueColor(12131356L),
			opaqueColor(2450411L),
			opaqueColor(16777215L),
			opaqueColor(15067115L),
			opaqueColor(1120295L)
		),
		new AppColors(
			1,
			"Sombre",
			true,
			opaqueColor(1120295L),
			opaqueColor(2042167L),
			opaqueColor(2832978L),
			opaqueColor(3621201L),
			opaqueColor(15987958L),
			opaqueColor(10265519L),
			opaqueColor(725536L),
			opaqueColor(16777215L),
			opaqueColor(6333946L),
			opaqueColor(725536L),
			opaqueColor(3462041L),
			opaqueColor(16498468L),
			opaqueColor(16281969L),
			opaqueColor(3900150L),
			opaqueColor(16777215L),
			opaqueColor(3621201L),
			opaqueColor(15987958L)
		),
		new AppColors(
			2,
			"Bleu",
			false,
			opaqueColor(15660287L),
			opaqueColor(16777215L),
			opaqueColor(14477567L),
			opaqueColor(13096949L),
			opaqueColor(990781L),
			opaqueColor(4939392L),
			opaqueColor(1982639L),
			opaqueColor(16777215L),
			opaqueColor(1920728L),
			opaqueColor(16777215L),
			opaqueColor(1409085L),
			opaqueColor(11817737L),
			opaqueColor(12131356L),
			opaqueColor(1920728L),
			opaqueColor(16777215L),
			opaqueColor(14477567L),
			opaqueColor(990781L)
		),
		new AppColors(
			3,
			"Vert",
			false,
			opaqueColor(15661298L),
			opaqueColor(16777215L),
			opaqueColor(14283491L),
			opaqueColor(12575693L),
			opaqueColor(993820L),
			opaqueColor(4877144L),
			opaqueColor(1467700L),
			opaqueColor(16777215L),
			opaqueColor(1409085L),
			opaqueColor(16777215L),
			opaqueColor(1409085L),
			opaqueColor(11817737L),
			opaqueColor(12131356L),
			opaqueColor(1409085L),
			opaqueColor(16777215L),
			opaqueColor(14283491L),
			opaqueColor(993820L)
		)
	});
	public static final U0_2 localPalette;
	/** Other names of palettes and localPalette. */
	public static final List<AppColors> PALETTES = palettes;
	public static final U0_2 localColors;

	/**
	 * Unless the caller already set them, the bits under mask 14 record whether palette changed (4
	 * if so, 2 if not) and those under mask 112 whether the content instance changed (32 or 16).
	 */
	public static final void applyPalette(BiometricUiState palette, R.b_2 content, runtime.ComposerAdapter composer, int changed) {
		composer.startRestartGroup(476459344);
		int dirty = changed;
		if ((changed & 14) == 0) {
			dirty |= composer.changed(palette) ? 4 : 2;
		}
		if ((changed & 112) == 0) {
			dirty |= composer.changedInstance(content) ? 32 : 16;
		}
		// Example: changed = 0 and neither argument changed gives dirty 2|16 = 18, and 18 & 91 =
		// 18, so a skipping composer skips the whole theme.
		if ((dirty & 91) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			H.a_2 scheme;
			if (palette.dark) {
				// Dark base scheme built from the dark color tokens.
				scheme = new H.a_2(
					I.a_2.t, I.a_2.j, I.a_2.u, I.a_2.k, I.a_2.e, I.a_2.w,
					I.a_2.l, I.a_2.x, I.a_2.m, I.a_2.H, I.a_2.p, I.a_2.I_3,
					I.a_2.q, I.a_2.a, I.a_2.g, I.a_2.y, I.a_2.n, I.a_2.G,
					I.a_2.o, I.a_2.t, I.a_2.f, I.a_2.d, I.a_2.b, I.a_2.h,
					I.a_2.c, I.a_2.i, I.a_2.r, I.a_2.s, I.a_2.v, I.a_2.z,
					I.a_2.F, I.a_2.A, I.a_2.B, I.a_2.C, I.a_2.D, I.a_2.E
				);
			} else {
				scheme = H.c_2.c();
			}
			// The palette's colors replace part of the base scheme; the rest is kept.
			H.a_2 colorScheme = new H.a_2(
				palette.primary, palette.onPrimary, scheme.c, scheme.d, scheme.e, scheme.f,
				scheme.g, scheme.h, scheme.i, scheme.j, scheme.k, scheme.l,
				scheme.m, palette.background, palette.text, palette.surface, palette.text, palette.surfaceVariant,
				palette.textVariant, scheme.t, scheme.u_3, scheme.v, palette.error, scheme.x,
				scheme.y, scheme.z, palette.outline, scheme.B, scheme.C, scheme.D,
				scheme.E, scheme.F, scheme.G, scheme.H, scheme.I, scheme.J
			);
			// The palette is supplied through localPalette, and the content is wrapped together
			// with the merged colorScheme in a D.ThemeContent.
			androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
				ThemePalettes.localPalette.b(palette),
				R.c_2.c(442570256, composer, new D.ThemeContent(colorScheme, content, 9)),
				composer,
				56
			);
		}
		runtime.RestartScope scope = composer.endRestartScope();
		if (scope != null) {
			// The restart block keeps the original changed value, not dirty, along with the same
			// palette and content.
			scope.block = new H.RecomposeLambda(palette, content, changed, 10);
		}
	}

	static {
		// This runs once at class load, so localColors always refers to the same object as
		// localPalette.
		SingletonProvider alternate = SingletonProvider.ALTERNATE;
		localPalette = new U0_2(alternate);
		localColors = localPalette;
	}

	/**
	 * ORs in 0xff000000 so the top byte of the low 32 bits is all ones; e.g. 0x123456 becomes
	 * 0xff123456 before Color is built.
	 */
	public static final long opaqueColor(long rgb) {
		return androidx.compose.ui.graphics.ColorKt.Color(rgb | 0xff000000L);
	}
}
