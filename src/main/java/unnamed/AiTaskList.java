package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A mob's AI tasks in priority order (lower runs first). Each tick the target tasks that should
 * run are started or continued, and the ones that should not are reset.
 */
public class AiTaskList {
    /** One task with its priority and whether it is running. */
    public static class Entry {
        public final int priority;
        public final Object task;
        public boolean running;

        public Entry(int priority, Object task) {
            this.priority = priority;
            this.task = task;
        }
    }

    public List<Entry> entries = new ArrayList<>();

    public void addTask(int priority, Object task) {
        int index = 0;
        while (index < this.entries.size() && this.entries.get(index).priority <= priority) {
            ++index;
        }
        this.entries.add(index, new Entry(priority, task));
    }

    public void addGoal(int priority, Object task) {
        this.addTask(priority, task);
    }

    public void register(int priority, Object task) {
        this.addTask(priority, task);
    }

    public void add(int priority, Object task) {
        this.addTask(priority, task);
    }

    /** Takes the task out of the list; a task that was running is reset first. */
    public void removeTask(Object task) {
        java.util.Iterator<Entry> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            if (entry.task == task) {
                if (entry.running && entry.task instanceof ChannelTask channelTask) {
                    channelTask.resetTask();
                } else if (entry.running && entry.task instanceof AbstractLevelTask goal) {
                    goal.onReset();
                }
                iterator.remove();
            }
        }
    }

    public void removeGoal(Object task) {
        this.removeTask(task);
    }

    /** Runs one tick of the tasks. */
    public void update() {
        for (Entry entry : this.entries) {
            if (entry.task instanceof ChannelTask task) {
                if (task.shouldExecute()) {
                    if (!entry.running) {
                        entry.running = true;
                        task.startExecuting();
                    }
                    task.updateTask();
                } else if (entry.running) {
                    entry.running = false;
                    task.resetTask();
                }
            } else if (entry.task instanceof AbstractLevelTask goal) {
                // A goal starts when ready (onRelease), runs while it stays visible (onUpdate),
                // and is reset when it stops.
                if (!entry.running) {
                    if (goal.isEnabled() && goal.isReady()) {
                        entry.running = true;
                        goal.onRelease();
                    }
                }
                if (entry.running) {
                    if (goal.isVisible()) {
                        goal.onUpdate();
                    } else {
                        entry.running = false;
                        goal.onReset();
                    }
                }
            }
        }
    }
}
