package cn.brimetec.chat.kit.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import cn.brimetec.chat.kit.portrait.ViewModelOwner

/**
 * Shares one ViewModelOwner per name in an activity's PartViewModel annotation among all activity
 * classes listing it.
 */
object PartViewModelManager {

    /**
     * Keyed by part name. partClasses holds, per name, the class of each live activity using it.
     */
    private val partModels: HashMap<String, ViewModelOwner> = HashMap<String, ViewModelOwner>()

    private val partClasses: HashMap<String, ArrayList<Class<*>>> = hashMapOf()

    fun getPartModel(activityClass: Class<*>, index: Int = 0): ViewModelOwner? {
        val annotation = activityClass.getAnnotation(PartViewModel::class.java)
        val partVMs = annotation?.partVM
        // Returns null for an unannotated class, an out-of-range index, or a name with no live
        // activity.
        if (partVMs != null && index >= 0 && index <= partVMs.size - 1) {
            return partModels[partVMs[index]]
        }
        return null
    }

    fun register(application: Application) {
        // Must run before annotated activities are created, or they are never tracked.
        application.registerActivityLifecycleCallbacks(PartLifecycleCallbacks())
    }

    class PartLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val annotation = activity.javaClass.getAnnotation(PartViewModel::class.java)
            val partVMs = annotation?.partVM
            partVMs?.forEach {
                // The first activity for a name creates the owner; later ones only join its class
                // list.
                if (!partModels.containsKey(it)) {
                    partModels[it] = ViewModelOwner()
                    partClasses[it] = arrayListOf()
                    Log.d("PartRangeType", "PartModelManager add:$it")
                }
                // One entry per instance: two live instances of one class count twice.
                partClasses[it]?.add(activity::class.java)
                Log.d("PartRangeType", "mPartMapClass add:${activity::class.java}")
            }
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            val annotation = activity.javaClass.getAnnotation(PartViewModel::class.java)
            val partVMs = annotation?.partVM
            partVMs?.forEach { partVMName ->
                if (partModels.containsKey(partVMName)) {
                    partClasses[partVMName]?.remove(activity::class.java)
                }
                val liveClasses = partClasses[partVMName]
                // When the last instance leaves, the store is cleared and the name dropped, so a
                // later activity gets a fresh owner.
                if (liveClasses?.size == 0) {
                    partModels[partVMName]?.viewModelStore?.clear()
                    partModels.remove(partVMName)
                    partClasses.remove(partVMName)
                    Log.d("PartRangeType", "PartModelManager remove:$partVMName")
                }
            }
        }


    }
}
