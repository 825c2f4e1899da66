package com.renlalix.shequantalk.ui.discover.model

/**
 * Empty synthetic backport class.
 */
public class `ActivityAllInfoEntity$$ExternalSyntheticBackport0` {
}
