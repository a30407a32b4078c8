/*
 * Reports whether the current DomainData has its token ready, and false when there is none; an
 * implementer that is not an InterrogationManager fails the cast.
 */
package org.h.core;

public interface DataStore {
    default boolean isTokenReady() {
        final DomainData domainData = ((InterrogationManager) this).currentDomainData;
        if (domainData != null) {
            return domainData.tokenReady;
        }
        return false;
    }
}
