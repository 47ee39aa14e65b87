package tr.com.aldato.alper.funandcolorspreschoolgame;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
