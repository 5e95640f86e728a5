// Stand-in for the entity-view library's CriteriaBuilderFactory, which can't be had here.
package com.renrador.persistence;

public interface CriteriaBuilderFactory {
}
