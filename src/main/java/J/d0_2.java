package J;

/** The interaction holder handed to an effect result in LambdaRouter (Compose-internal). */
public final class d0_2 {
}
