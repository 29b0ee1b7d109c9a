/*
 * Quits the owner's worker thread in one of two ways. Kind 0 quits directly, and kind 1 schedules
 * a kind-0 copy of itself on the owner's scheduler. The constructor's argument order picks the
 * kind.
 */
package unnamed;

import kotlin.Unit;

public final class HandlerQuitTask implements EndedListener {
   public final int kind;
   public final WorkerHost owner;
   public final MethodResult reply;

   private Object handleQuit() {
      MethodResult reply = this.reply;
      if (reply != null) {
         // The caller gets a null success before the thread is told to quit.
         reply.success(null);
      }

      this.owner.worker.thread.quitSafely();
      return Unit.INSTANCE;
   }

   private Object scheduleQuit() {
      WorkerHost owner = this.owner;
      MethodResult reply = this.reply;

      try {
         TaskScheduler scheduler = owner.scheduler;
         HandlerQuitTask quitTask = new HandlerQuitTask(reply, owner);
         ActionDispatch action = new ActionDispatch(16, quitTask);
         try {
            scheduler.schedule(new ScheduledAction(8, scheduler, action), false);
         } catch (Throwable e) {
            ((GuardedState) scheduler.context.guard).release();
            throw e;
         }
      } catch (Exception e) {
         if (reply != null) {
            WorkerHost.replyError(reply, e);
         }

         owner.worker.thread.quitSafely();
      }

      return Unit.INSTANCE;
   }

   public HandlerQuitTask(MethodResult reply, WorkerHost owner) {
      this.kind = 0;
      this.reply = reply;
      this.owner = owner;
   }

   public HandlerQuitTask(WorkerHost owner, MethodResult reply) {
      this.kind = 1;
      this.owner = owner;
      this.reply = reply;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: return handleQuit();
         default: return scheduleQuit();
      }
   }
}
