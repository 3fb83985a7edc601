package app.codec;

import options.Options;

import resource.Resource;

/**
 * Turns one resource into another under the given options.
 */
public interface BufferTransform {
    Resource transform(Resource data, Options options);
}
