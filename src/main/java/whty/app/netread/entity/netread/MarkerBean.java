package whty.app.netread.entity.netread;

import whty.app.netread.base.BaseEntity;

/**
 * The marker of a square (SquareInfo.marker).
 */
public class MarkerBean extends BaseEntity {
}
