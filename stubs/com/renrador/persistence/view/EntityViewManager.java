// Stand-in for the entity-view library's EntityViewManager, which can't be had here.
package com.renrador.persistence.view;

public interface EntityViewManager {
}
