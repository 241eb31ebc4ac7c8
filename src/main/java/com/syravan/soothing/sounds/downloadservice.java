package com.syravan.soothing.sounds;

/** Module that the services name only as a field type; it has no code of its own here. */
public class downloadservice {
}
