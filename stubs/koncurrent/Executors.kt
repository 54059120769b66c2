// Stand-in for the koncurrent library's Executors, which is not to be had here.
package koncurrent

import java.util.concurrent.Executor
import java.util.concurrent.ForkJoinPool

/** Gives the executor that asynchronous work runs on. */
public object Executors {

  /** Returns the shared executor: the JDK's common [ForkJoinPool]. */
  public fun current(): Executor = ForkJoinPool.commonPool()
}
