/*
 * Forwards download task events from the Aria scheduler to a DownActivity instance, each callback
 * going to its counterpart method there. setListener stores the receiving activity and must be
 * called before any event arrives, since every other method dereferences that stored reference.
 * Task-failure events are passed on without their exception.
 */
package com.app.taoappvip.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Apt加载监听代理
 */
@SuppressWarnings("all")
public final class DownActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownActivity target;

  @Override
  public void setListener(Object obj) {
    target=(DownActivity) obj;
  }


  @Override
  public void onPre(DownloadTask task) {
    target.onPre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    target.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // Only the task reaches the activity, because DownActivity.taskFail takes no exception
    // parameter.
    target.taskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    target.taskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    target.taskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    target.taskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    target.taskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    target.onWait(task);
  }
}
