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

    /** The task's mutex bits: goals that share a bit may not run together. */
    public static int bits(Object task) {
        return (task instanceof ChannelTask channelTask ? channelTask.mutexBits : 0) | (task instanceof AbstractLevelTask goal ? goal.level : 0);
    }

    /** Whether no running task of the same or a higher priority, nor one that may not be interrupted (isEnabled), shares a bit with the entry's. */
    public boolean isFree(Entry entry) {
        for (Entry other : this.entries) {
            if (other != entry && other.running && (bits(other.task) & bits(entry.task)) != 0
                    && (other.priority <= entry.priority || !((AbstractLevelTask) other.task).isEnabled())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs one tick of the tasks: in priority order a running task that may no longer run, or that a
     * running task of a higher priority excludes, is reset, and a ready task that no running one
     * excludes starts (a running task of a lower priority that shares a bit with it is then reset in
     * its turn); then every running task takes its step.
     */
    public void update() {
        for (Entry entry : this.entries) {
            if (entry.task instanceof ChannelTask task) {
                if (entry.running && !(this.isFree(entry) && task.shouldExecute())) {
                    entry.running = false;
                    task.resetTask();
                } else if (!entry.running && this.isFree(entry) && task.shouldExecute()) {
                    entry.running = true;
                    task.startExecuting();
                }
            } else if (entry.task instanceof AbstractLevelTask goal) {
                // A goal starts when ready (onRelease), runs while it stays visible (onUpdate),
                // and is reset when it stops.
                if (entry.running && !(this.isFree(entry) && goal.isVisible())) {
                    entry.running = false;
                    goal.onReset();
                } else if (!entry.running && this.isFree(entry) && goal.isReady()) {
                    entry.running = true;
                    goal.onRelease();
                }
            }
        }
        for (Entry entry : this.entries) {
            if (entry.running && entry.task instanceof ChannelTask task) {
                task.updateTask();
            } else if (entry.running && entry.task instanceof AbstractLevelTask goal) {
                goal.onUpdate();
            }
        }
    }
}
