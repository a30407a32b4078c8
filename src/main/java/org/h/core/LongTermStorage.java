/*
 * Abstract store whose subclasses persist a DomainData, given an Android Context.
 */
package org.h.core;

import android.content.Context;

public abstract class LongTermStorage {
    public abstract void addDomainData(final Context context, final DomainData domainData);
}
