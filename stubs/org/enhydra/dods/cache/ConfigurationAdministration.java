/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import org.enhydra.dods.statistics.Statistics;

public interface ConfigurationAdministration {
    TableConfiguration getTableConfiguration();

    /** 0 the row cache, 1 simple, 2 complex, 3 multi-join query cache. */
    CacheAdministration getCacheAdministration(int which);

    boolean isDisabled();

    Statistics getStatistics();
}
