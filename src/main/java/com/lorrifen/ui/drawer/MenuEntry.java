/*
 * Models the rows of the drawer menu as a closed hierarchy. Stateless rows (the footer buttons and
 * the spacer) are singletons compared by identity. CategoryMenuEntry and ContentMenuEntry are
 * value types whose equals and hashCode follow their fields. MenuOptionsAdapter turns each subtype
 * into a view type.
 */
package com.lorrifen.ui.drawer;

import util.HashCodes;

import com.lorrifen.models.Category;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor means only the nested classes can extend MenuEntry, so the adapter's
 * instanceof chain covers every case.
 */
public abstract class MenuEntry {
  private MenuEntry() {
  }

  /**
   * Each Buttons subtype has a private constructor and a single INSTANCE. Only Any is placed in
   * the adapter's list, where it marks the footer row.
   */
  public static abstract class Buttons extends MenuEntry {
    private Buttons() {
    }

    public static final class Any extends Buttons {
      public static final Any INSTANCE = new Any();
      private Any() {
      }
    }

    public static final class Facebook extends Buttons {
      public static final Facebook INSTANCE = new Facebook();
      private Facebook() {
      }
    }

    public static final class Instagram extends Buttons {
      public static final Instagram INSTANCE = new Instagram();
      private Instagram() {
      }
    }

    public static final class Settings extends Buttons {
      public static final Settings INSTANCE = new Settings();
      private Settings() {
      }
    }

    public static final class Twitter extends Buttons {
      public static final Twitter INSTANCE = new Twitter();
      private Twitter() {
      }
    }
  }

  public static final class CategoryMenuEntry extends MenuEntry {
    public final Category category;
    public CategoryMenuEntry(Category category) {
      super();
      Intrinsics.checkNotNullParameter(category, "category");
      this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof CategoryMenuEntry)) return false;
      CategoryMenuEntry other = (CategoryMenuEntry) obj;
      // Two entries are equal exactly when their categories are equal, so equality depends on
      // Category.equals.
      if (!Intrinsics.areEqual(this.category, other.category)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Cannot throw a NullPointerException, because the constructor rejects a null category.
      return category.hashCode();
    }

    @Override
    public final String toString() {
      return "CategoryMenuEntry(category=" + this.category + ")";
    }
  }

  public static final class ContentMenuEntry extends MenuEntry {
    public final long id;
    public final String name;
    public final String url;
    public final String cache;
    /**
     * Only the cache value is checked with Intrinsics.checkNotNullParameter. name and url may be null, and equals compares
     * them with Intrinsics.areEqual.
     */
    public ContentMenuEntry(long id, String name, String url, String cache) {
      super();
      Intrinsics.checkNotNullParameter(cache, "cache");
      this.id = id;
      this.name = name;
      this.url = url;
      this.cache = cache;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof ContentMenuEntry)) return false;
      ContentMenuEntry other = (ContentMenuEntry) obj;
      // Fields are compared from cheapest to costliest, with the primitive id first. name and url
      // may both be null and still match.
      if (this.id != other.id) return false;
      if (!Intrinsics.areEqual(this.name, other.name)) return false;
      if (!Intrinsics.areEqual(this.url, other.url)) return false;
      if (!Intrinsics.areEqual(this.cache, other.cache)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // The id's hash is multiplied by 31 and then folded with name and url. cache is added last
      // without a null guard, which relies on the constructor check.
      int result = Long.hashCode(this.id) * 31;
      result = HashCodes.add(result, 31, this.name);
      result = HashCodes.add(result, 31, this.url);
      return this.cache.hashCode() + result;
    }

    @Override
    public final String toString() {
      return "ContentMenuEntry(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ", cache=" + this.cache + ")";
    }
  }

  public static final class Space extends MenuEntry {
    /**
     * Equality is not overridden, which is enough because the private constructor allows only this
     * one instance.
     */
    public static final Space INSTANCE = new Space();
    private Space() {
    }
  }
}
