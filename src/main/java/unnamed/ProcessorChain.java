/*
 * Runs a fixed array of processors in order, either as an all-must-pass test or as a reload of
 * each.
 */
package unnamed;

public class ProcessorChain {
    public ResourceLoader3[] processors;

    public ProcessorChain(ResourceLoader3[] processors) {
        this.processors = processors;
    }

    public boolean testAll(ElementLookup listener) {
        for(int i = 0xa10 & ~0x2b7d; i < this.processors.length; ++i) {
            // Stops at the first failure, so later processors are not called; an empty array
            // returns true.
            if(!this.processors[i].loadResource(listener)) {
                return (0 & 0x35d0) != 0;
            }
        }
        return (~0x3ade & 0x1089) != 0;
    }

    public void tickAll() {
        for(int i = 0xa00 & 0x6054; i < this.processors.length; ++i) {
            this.processors[i].reloadResource();
        }
    }
}
