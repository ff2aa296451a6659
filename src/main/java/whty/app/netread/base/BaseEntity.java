package whty.app.netread.base;

import java.io.Serializable;

/**
 * Base of the app's entities; Serializable so that EyuApplication.saveObject can cache them.
 */
public class BaseEntity implements Serializable {
}
