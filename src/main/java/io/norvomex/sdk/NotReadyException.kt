package io.norvomex.sdk

import java.io.IOException

/** Thrown by the interceptor when the SDK is not ready within its timeout. */
class NotReadyException : IOException("NorvoMex is not ready")
