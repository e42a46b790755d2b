// Only so Robolectric's shadow of WallpaperManager loads on SDK 35, which lacks this class.
package android.app.wallpaper;

public final class WallpaperDescription {
}
