/*
 * Holds one compile-time integer constant, named as a theme resource id.
 */
package init;

public abstract class ResourceIds {

  public static final int THEME_RES_ID = 2131951709;
}
