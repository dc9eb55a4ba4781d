package app.data.uri;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.util.Optional;

import java.io.File;
import java.util.List;

public class TreeUriPathResolver implements UriResolver {
    public final Context context;

    public TreeUriPathResolver(Context context) {
        this.context = context;
    }

    /**
     * Expects a path like /tree/<id>, for example /tree/primary:Music with treeId "primary:Music".
     */
    @Override
    public String resolvePath(Uri uri) {
        // Use tree URI segments
        final List<String> segments = uri.getPathSegments();

        // Get the tree ID
        String treeId = null;

        // Make sure there are enough tokens
        if (segments.size() >= 2 && "tree".equals(segments.get(0))) {
            treeId = segments.get(1);
        }

        // Tree ID was null
        treeId = Optional.ofNullable(treeId)
                // Throw error
                .orElseThrow(new TreeUriErrorSupplier(uri));

        // Split tree tokens
        final String[] treeTokens = treeId.split(":");

        // Get the type
        final String type = treeTokens[0];

        // Resolve the sub-path
        final String subpath = treeTokens.length == 2 ? treeTokens[1] : "";

        // Path to use
        String path;

        // Raw
        if ("raw".equalsIgnoreCase(type)) {
            // Raw type
            path = treeId.substring(treeId.indexOf(File.separator));
        } else if ("primary".equalsIgnoreCase(type)) {
            // Primary
            path = Environment.getExternalStorageDirectory() + File.separator + subpath;
        } else {
            // Build the path
            final StringBuilder pathBuilder = new StringBuilder();
            final String[] pathArray = treeId.split(":");

            // Length of 1
            if (pathArray.length == 1) {
                // Append root directory
                pathBuilder.append(resolveVolumePath(treeTokens[0]));
            } else {
                // Append root directory and sub-path
                pathBuilder.append(resolveVolumePath(treeTokens[0]));
                pathBuilder.append(File.separator);
                pathBuilder.append(pathArray[1]);
            }

            // Get string path
            path = pathBuilder.toString();
        }

        // Print the URI and tree ID
        timber.log.Timber.d("uri=%s treeId=%s result=%s", new Object[]{uri, treeId, path});

        // Empty path
        if (path.trim().isEmpty()) {
            // Throw an exception
            throw new RuntimeException(String.format("Could not get path from uri=%s treeId=%s type=%s subPath=%s", uri, treeId,
                    type, subpath));
        }

        // Return the path for
        // this URI
        return path;
    }

    /**
     * Gets the path for the volume
     * where it is mounted
     *
     * @param volumeId The volume ID
     *
     * @return The path
     */
    public final String resolveVolumePath(final String volumeId) {
        // Create a string builder to store the
        // resulting volume path
        final StringBuilder resultBuilder = new StringBuilder();

        // Get all the available volumes
        final File[] volumes = context.getExternalFilesDirs(null);

        // Loop through all the volumes
        for (final File externalVolume : volumes) {
            // Non-null volume
            if (externalVolume != null) {
                // Contains volume ID
                if (externalVolume.getPath().contains(volumeId)) {
                    // Split the path
                    String[] pathTokens = externalVolume.getPath().split(File.separator);

                    // Loop through the tokens
                    for (final String token : pathTokens) {
                        // Need to check with equals() since
                        // contains() is a substring compare
                        // ("Hello".contains("H") == true)
                        if (token.equals(volumeId)) {
                            // Append the volume ID
                            resultBuilder.append(volumeId);

                            // Break out
                            break;
                        }

                        // Append the token and separator
                        resultBuilder.append(token);
                        // For "/storage/ABCD/Android" with ID ABCD, the tokens give
                        // "/storage/ABCD"; the leading empty token adds the first separator.
                        resultBuilder.append(File.separator);
                    }

                    // Break out
                    break;
                }
            }
        }

        // Return the result
        return resultBuilder.toString();
    }

}
