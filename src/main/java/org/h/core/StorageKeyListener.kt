/*
 * Listener that copies a stored key into a shared reference when the key is non-empty and is not
 * the same object as the builder's current key.
 */
package org.h.core

import kotlin.jvm.internal.Ref

internal class StorageKeyListener(
    private val manager: PayloadBuilder,
    private val keyRef: Ref.ObjectRef<String?>
) : (String) -> Unit {
    override fun invoke(keyInStorage: String) {
        // Empty keys leave keyRef unchanged.
        if (keyInStorage.isNotEmpty() && manager.encryptedKey !== keyInStorage) keyRef.element = keyInStorage
    }
}
