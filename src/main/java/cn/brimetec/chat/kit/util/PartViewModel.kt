package cn.brimetec.chat.kit.util

/**
 * Names the part view models an activity shares with the other activities that name them
 * (PartViewModelManager).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PartViewModel(vararg val partVM: String)
