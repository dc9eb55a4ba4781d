/*
 * Holds one resolved activity's icon, label and package name; toString prints all three, which the
 * resolver's log line uses.
 */
package app.resolver;

import app.cache.image.ImageSource;

public class AppInfo {

    public ImageSource icon;

    public String name;

    public String packageName;

    @Override
    public String toString() {
        return "App{icon=" + this.icon + ", name='" + this.name + '\'' + ", packageName='" + this.packageName + '\'' + '}';
    }
}
