/*
 * Declares an empty class with no members or behavior.
 */
package com.belrivel.qzzj.bean

class APPLastVersionExternalSyntheticBackport0
