/*
 * Turns support-library menu items and submenus into framework MenuItem and SubMenu wrappers and
 * caches them. Each support object maps to one reused wrapper for the life of this object. Any
 * argument that is not a support type is returned unchanged.
 */
package app.menu.compat;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;
import androidx.collection.ArrayMap;

public abstract class BaseMenuWrapper {
    public final Context context;
    // Wrappers are created lazily and cached per support item
    public ArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public ArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem supportMenuItem) {
        if (supportMenuItem instanceof SupportMenuItem) {
            SupportMenuItem item = (SupportMenuItem) supportMenuItem;
            // The map is only allocated once a support item is actually seen.
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new ArrayMap<>();
            }
            // Reuses the parameter variable: from here on it holds the cached wrapper, or null if
            // there is none yet.
            supportMenuItem = this.menuItemWrappers.getOrDefault(item, null);
            if (supportMenuItem == null) {
                supportMenuItem = new MenuItemWrapper(this.context, item);
                // Later calls with an equal item return this same wrapper instead of building a
                // new one.
                this.menuItemWrappers.put(item, supportMenuItem);
            }
        }
        return supportMenuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu supportSubMenu) {
        if (supportSubMenu instanceof SupportSubMenu) {
            SupportSubMenu item = (SupportSubMenu) supportSubMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new ArrayMap<>();
            }
            SubMenu subMenu = this.subMenuWrappers.getOrDefault(item, null);
            if (subMenu == null) {
                subMenu = new SubMenuWrapper(this.context, item);
                this.subMenuWrappers.put(item, subMenu);
            }
            // The cached or new wrapper replaces the argument, so only SupportSubMenu inputs come
            // back wrapped.
            supportSubMenu = subMenu;
        }
        return supportSubMenu;
    }
}
