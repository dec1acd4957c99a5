/*
 * A runtime exception whose message gets a fixed suffix naming this class.
 */
package com.solveto.wukongskitsarefree.util

class NeedCheckProjectException(msg : String) :
    RuntimeException("$msg,详细信息请查看 NeedCheckProjectException ")
