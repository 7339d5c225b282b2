// Stand-in for NewbieGuide's model.HighLight (no registry serves the library): the shapes a
// highlighted view can be cut out with.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
